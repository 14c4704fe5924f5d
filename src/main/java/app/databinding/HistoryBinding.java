/*
 * Inflates the fragment_history layout and binds thirty view references: the root
 * CoordinatorLayout plus twenty-nine children, made up of text views, image views, linear layouts,
 * three recycler views, a list view, a frame layout, a swipe-refresh layout, a guideline, a
 * progress bar and a SpinKit spinner. Instances come only from inflate, which looks each child up
 * by id in a fixed order, stops at the first lookup that yields null, and throws with that view's
 * resource name. Every field is final, so a binding stays tied to the one tree it was built from.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.binding.ViewLookup;
import app.resources.LayoutIds;
import app.resources.ViewIds;

/**
 * Holds one public reference per bound view; each field name matches the ViewIds entry read for it
 * in inflate.
 */
public final class HistoryBinding {
  /**
   * Unlike the other bindings in this package, the root is a CoordinatorLayout; it is taken from
   * the inflated view itself rather than found by id.
   */
  public final CoordinatorLayout root;

  public final TextView accum;

  public final ImageView accumIcon;

  public final LinearLayout accumPanel;

  public final TextView address;

  public final ImageView body;

  public final RecyclerView dmsSensorsRecyclerView;

  public final TextView engineTemp;

  public final ImageView engineTempIcon;

  public final LinearLayout engineTempPanel;

  public final ConstraintLayout eventDetail;

  public final ImageView eventHolder;

  public final TextView eventName;

  public final LinearLayout eventTopPanel;

  public final FloatingActionButton filter;

  public final ImageView fuelIcon;

  public final TextView fuelLevel;

  public final LinearLayout fuelPanel;

  public final ImageView historyAlarmMode;

  public final ImageView historyEngineMode;

  public final RecyclerView historyListView;

  public final ConstraintLayout historySkin;

  public final Guideline horizontalDivider;

  public final ProgressBar loadingView;

  public final FrameLayout mapFragmentHolder;

  public final ListView obdListView;

  public final RecyclerView relaysRecyclerView;

  public final SwipeRefreshLayout swipeRefresh;

  public final LinearLayout telemetryPanelInfo;

  public final SpinKitView trackLoadingView;

  /**
   * Only inflate calls this. Many parameters share a type (several TextViews, ImageViews,
   * LinearLayouts and three RecyclerViews), so two swapped arguments of the same type would still
   * compile and silently bind each field to the other view; keep call-site order identical to this
   * list.
   */
  private HistoryBinding(CoordinatorLayout rootView, TextView accum,
      ImageView accumIcon, LinearLayout accumPanel, TextView address,
      ImageView body, RecyclerView dmsSensorsRecyclerView,
      TextView engineTemp, ImageView engineTempIcon,
      LinearLayout engineTempPanel, ConstraintLayout eventDetail,
      ImageView eventHolder, TextView eventName,
      LinearLayout eventTopPanel, FloatingActionButton filter,
      ImageView fuelIcon, TextView fuelLevel, LinearLayout fuelPanel,
      ImageView historyAlarmMode, ImageView historyEngineMode,
      RecyclerView historyListView, ConstraintLayout historySkin,
      Guideline horizontalDivider, ProgressBar loadingView,
      FrameLayout mapFragmentHolder, ListView obdListView,
      RecyclerView relaysRecyclerView, SwipeRefreshLayout swipeRefresh,
      LinearLayout telemetryPanelInfo, SpinKitView trackLoadingView) {
    this.root = rootView;
    this.accum = accum;
    this.accumIcon = accumIcon;
    this.accumPanel = accumPanel;
    this.address = address;
    this.body = body;
    this.dmsSensorsRecyclerView = dmsSensorsRecyclerView;
    this.engineTemp = engineTemp;
    this.engineTempIcon = engineTempIcon;
    this.engineTempPanel = engineTempPanel;
    this.eventDetail = eventDetail;
    this.eventHolder = eventHolder;
    this.eventName = eventName;
    this.eventTopPanel = eventTopPanel;
    this.filter = filter;
    this.fuelIcon = fuelIcon;
    this.fuelLevel = fuelLevel;
    this.fuelPanel = fuelPanel;
    this.historyAlarmMode = historyAlarmMode;
    this.historyEngineMode = historyEngineMode;
    this.historyListView = historyListView;
    this.historySkin = historySkin;
    this.horizontalDivider = horizontalDivider;
    this.loadingView = loadingView;
    this.mapFragmentHolder = mapFragmentHolder;
    this.obdListView = obdListView;
    this.relaysRecyclerView = relaysRecyclerView;
    this.swipeRefresh = swipeRefresh;
    this.telemetryPanelInfo = telemetryPanelInfo;
    this.trackLoadingView = trackLoadingView;
  }

  /**
   * Each call inflates a fresh, independent tree, so separate bindings never share views. The
   * labeled block missingId is a forward jump target: every null check breaks out of it, skipping
   * the return and landing on the error path below.
   */
  public static HistoryBinding inflate(LayoutInflater inflater) {
    // A null parent with attachToRoot false yields a detached tree whose root has no parent layout
    // params; the caller must attach it.
    View rootView = inflater.inflate(LayoutIds.fragment_history, null, false);
    // id is reassigned before every lookup, so when a break happens it still holds the id of the
    // view that was not found.
    int id;
    missingId: {
      // Lookups run in alphabetical field order. The order changes nothing when all views exist
      // and only decides which id is reported when several are absent: if accumIcon and filter
      // were both missing, accum resolves, accumIcon yields null with id set to ViewIds.accumIcon,
      // and filter is never searched.
      id = ViewIds.accum;
      // Each cast assumes the class the layout declares for this id; a different class throws
      // ClassCastException here, which bypasses the missing-id message entirely.
      TextView accum = (TextView) ViewLookup.findChildView(id, rootView);
      if (accum == null) {
        break missingId;
      }

      id = ViewIds.accumIcon;
      ImageView accumIcon = (ImageView) ViewLookup.findChildView(id, rootView);
      if (accumIcon == null) {
        break missingId;
      }

      id = ViewIds.accumPanel;
      LinearLayout accumPanel = (LinearLayout) ViewLookup.findChildView(id, rootView);
      if (accumPanel == null) {
        break missingId;
      }

      id = ViewIds.address;
      TextView address = (TextView) ViewLookup.findChildView(id, rootView);
      if (address == null) {
        break missingId;
      }

      id = ViewIds.body;
      ImageView body = (ImageView) ViewLookup.findChildView(id, rootView);
      if (body == null) {
        break missingId;
      }

      id = ViewIds.dmsSensorsRecyclerView;
      RecyclerView dmsSensorsRecyclerView = (RecyclerView) ViewLookup.findChildView(id, rootView);
      if (dmsSensorsRecyclerView == null) {
        break missingId;
      }

      id = ViewIds.engineTemp;
      TextView engineTemp = (TextView) ViewLookup.findChildView(id, rootView);
      if (engineTemp == null) {
        break missingId;
      }

      id = ViewIds.engineTempIcon;
      ImageView engineTempIcon = (ImageView) ViewLookup.findChildView(id, rootView);
      if (engineTempIcon == null) {
        break missingId;
      }

      id = ViewIds.engineTempPanel;
      LinearLayout engineTempPanel = (LinearLayout) ViewLookup.findChildView(id, rootView);
      if (engineTempPanel == null) {
        break missingId;
      }

      id = ViewIds.eventDetail;
      ConstraintLayout eventDetail = (ConstraintLayout) ViewLookup.findChildView(id, rootView);
      if (eventDetail == null) {
        break missingId;
      }

      id = ViewIds.eventHolder;
      ImageView eventHolder = (ImageView) ViewLookup.findChildView(id, rootView);
      if (eventHolder == null) {
        break missingId;
      }

      id = ViewIds.eventName;
      TextView eventName = (TextView) ViewLookup.findChildView(id, rootView);
      if (eventName == null) {
        break missingId;
      }

      id = ViewIds.eventTopPanel;
      LinearLayout eventTopPanel = (LinearLayout) ViewLookup.findChildView(id, rootView);
      if (eventTopPanel == null) {
        break missingId;
      }

      id = ViewIds.filter;
      FloatingActionButton filter = (FloatingActionButton) ViewLookup.findChildView(id, rootView);
      if (filter == null) {
        break missingId;
      }

      id = ViewIds.fuelIcon;
      ImageView fuelIcon = (ImageView) ViewLookup.findChildView(id, rootView);
      if (fuelIcon == null) {
        break missingId;
      }

      id = ViewIds.fuelLevel;
      TextView fuelLevel = (TextView) ViewLookup.findChildView(id, rootView);
      if (fuelLevel == null) {
        break missingId;
      }

      id = ViewIds.fuelPanel;
      LinearLayout fuelPanel = (LinearLayout) ViewLookup.findChildView(id, rootView);
      if (fuelPanel == null) {
        break missingId;
      }

      id = ViewIds.historyAlarmMode;
      ImageView historyAlarmMode = (ImageView) ViewLookup.findChildView(id, rootView);
      if (historyAlarmMode == null) {
        break missingId;
      }

      id = ViewIds.historyEngineMode;
      ImageView historyEngineMode = (ImageView) ViewLookup.findChildView(id, rootView);
      if (historyEngineMode == null) {
        break missingId;
      }

      id = ViewIds.historyListView;
      RecyclerView historyListView = (RecyclerView) ViewLookup.findChildView(id, rootView);
      if (historyListView == null) {
        break missingId;
      }

      id = ViewIds.historySkin;
      ConstraintLayout historySkin = (ConstraintLayout) ViewLookup.findChildView(id, rootView);
      if (historySkin == null) {
        break missingId;
      }

      // A Guideline is an invisible child view of its ConstraintLayout, so it is found by id and
      // treated as required like any visible view.
      id = ViewIds.horizontalDivider;
      Guideline horizontalDivider = (Guideline) ViewLookup.findChildView(id, rootView);
      if (horizontalDivider == null) {
        break missingId;
      }

      id = ViewIds.loadingView;
      ProgressBar loadingView = (ProgressBar) ViewLookup.findChildView(id, rootView);
      if (loadingView == null) {
        break missingId;
      }

      id = ViewIds.mapFragmentHolder;
      FrameLayout mapFragmentHolder = (FrameLayout) ViewLookup.findChildView(id, rootView);
      if (mapFragmentHolder == null) {
        break missingId;
      }

      id = ViewIds.obdListView;
      // obdListView is an AbsListView-based ListView while the other three lists are
      // RecyclerViews, so the layout must declare exactly that class at this id for the cast to
      // pass.
      ListView obdListView = (ListView) ViewLookup.findChildView(id, rootView);
      if (obdListView == null) {
        break missingId;
      }

      id = ViewIds.relaysRecyclerView;
      RecyclerView relaysRecyclerView = (RecyclerView) ViewLookup.findChildView(id, rootView);
      if (relaysRecyclerView == null) {
        break missingId;
      }

      id = ViewIds.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewLookup.findChildView(id, rootView);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = ViewIds.telemetryPanelInfo;
      LinearLayout telemetryPanelInfo = (LinearLayout) ViewLookup.findChildView(id, rootView);
      if (telemetryPanelInfo == null) {
        break missingId;
      }

      id = ViewIds.trackLoadingView;
      SpinKitView trackLoadingView = (SpinKitView) ViewLookup.findChildView(id, rootView);
      if (trackLoadingView == null) {
        break missingId;
      }

      // Reached only after all twenty-nine lookups returned non-null; the root cast throws
      // ClassCastException if the layout's top element is not a CoordinatorLayout.
      return new HistoryBinding((CoordinatorLayout) rootView, accum, accumIcon, accumPanel,
          address, body, dmsSensorsRecyclerView, engineTemp, engineTempIcon, engineTempPanel,
          eventDetail, eventHolder, eventName, eventTopPanel, filter, fuelIcon, fuelLevel,
          fuelPanel, historyAlarmMode, historyEngineMode, historyListView, historySkin,
          horizontalDivider, loadingView, mapFragmentHolder, obdListView, relaysRecyclerView,
          swipeRefresh, telemetryPanelInfo, trackLoadingView);
    }
    // Reached only through a break; getResourceName converts the saved numeric id into its
    // resource name, so the message identifies the missing view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
