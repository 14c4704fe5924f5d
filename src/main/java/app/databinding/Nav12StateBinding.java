/*
 * Inflates the fragment_nav_12_state layout and binds its root ConstraintLayout together with
 * nineteen child views, among them custom ControlButtonsView and LoadingView widgets, two
 * SemiCircleArcProgressBar arcs and two Guidelines. inflate is the only producer of instances: it
 * resolves every child by id in a fixed order and, on the first null lookup, throws a
 * NullPointerException carrying that view's resource name instead of returning a partly bound
 * object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import me.bastanfar.semicirclearcprogressbar.SemiCircleArcProgressBar;

import ru.melritra.ui.views.buttons.ControlButtonsView;
import ru.melritra.ui.views.loading.LoadingView;

import app.binding.ViewLookup;
import app.resources.LayoutIds;
import app.resources.ViewIds;

/**
 * All fields are public and final; root is the handle to the top-level view and the other nineteen
 * point into its subtree.
 */
public final class Nav12StateBinding {
  public final TextView address;

  public final ControlButtonsView controlButtons;

  public final Guideline horizontalCenter;

  public final LoadingView loadingView;

  public final FrameLayout mapView;

  public final ImageView navAlarm;

  public final ConstraintLayout navWebastoPanel;

  public final LinearLayout preheaterError;

  public final AppCompatTextView preheaterErrorMessage;

  public final TextView preheaterPower;

  public final SemiCircleArcProgressBar preheaterPowerPercentage;

  public final ImageView preheaterStatusImage;

  public final LinearLayout preheaterStatuses;

  public final TextView preheaterTemp;

  public final TextView preheaterTempMax;

  public final SemiCircleArcProgressBar preheaterTempPercentage;

  public final ConstraintLayout preheaterView;

  public final ConstraintLayout root;

  public final FrameLayout skinMainView;

  public final Guideline verticalCenter;

  /**
   * Only inflate calls this. Several parameters share a type (four TextViews, four
   * ConstraintLayouts, two arcs, two Guidelines and more), so reordering arguments at the call
   * site would still compile and bind the wrong views.
   */
  private Nav12StateBinding(ConstraintLayout rootView, TextView address,
      ControlButtonsView controlButtons, Guideline horizontalCenter,
      LoadingView loadingView, FrameLayout mapView, ImageView navAlarm,
      ConstraintLayout navWebastoPanel, LinearLayout preheaterError,
      AppCompatTextView preheaterErrorMessage, TextView preheaterPower,
      SemiCircleArcProgressBar preheaterPowerPercentage,
      ImageView preheaterStatusImage, LinearLayout preheaterStatuses,
      TextView preheaterTemp, TextView preheaterTempMax,
      SemiCircleArcProgressBar preheaterTempPercentage,
      ConstraintLayout preheaterView, ConstraintLayout root,
      FrameLayout skinMainView, Guideline verticalCenter) {
    this.address = address;
    this.controlButtons = controlButtons;
    this.horizontalCenter = horizontalCenter;
    this.loadingView = loadingView;
    this.mapView = mapView;
    this.navAlarm = navAlarm;
    this.navWebastoPanel = navWebastoPanel;
    this.preheaterError = preheaterError;
    this.preheaterErrorMessage = preheaterErrorMessage;
    this.preheaterPower = preheaterPower;
    this.preheaterPowerPercentage = preheaterPowerPercentage;
    this.preheaterStatusImage = preheaterStatusImage;
    this.preheaterStatuses = preheaterStatuses;
    this.preheaterTemp = preheaterTemp;
    this.preheaterTempMax = preheaterTempMax;
    this.preheaterTempPercentage = preheaterTempPercentage;
    this.preheaterView = preheaterView;
    this.root = root;
    this.skinMainView = skinMainView;
    this.verticalCenter = verticalCenter;
  }

  /**
   * Inflates detached, then resolves children, setting id before each lookup so a break leaves it
   * naming the missing view. Example: if address, controlButtons and horizontalCenter resolve but
   * loadingView is null, id equals ViewIds.loadingView when control reaches the error path, and
   * mapView onward are never searched.
   */
  public static Nav12StateBinding inflate(LayoutInflater inflater) {
    View rootView = inflater.inflate(LayoutIds.fragment_nav_12_state, null, false);
    int id;
    missingId: {
      id = ViewIds.address;
      TextView address = (TextView) ViewLookup.findChildView(id, rootView);
      if (address == null) {
        break missingId;
      }

      id = ViewIds.controlButtons;
      // The cast requires the view declared at this id to be a ControlButtonsView or a subclass;
      // otherwise ClassCastException escapes inflate directly.
      ControlButtonsView controlButtons = (ControlButtonsView) ViewLookup.findChildView(id, rootView);
      if (controlButtons == null) {
        break missingId;
      }

      id = ViewIds.horizontalCenter;
      Guideline horizontalCenter = (Guideline) ViewLookup.findChildView(id, rootView);
      if (horizontalCenter == null) {
        break missingId;
      }

      id = ViewIds.loadingView;
      LoadingView loadingView = (LoadingView) ViewLookup.findChildView(id, rootView);
      if (loadingView == null) {
        break missingId;
      }

      id = ViewIds.mapView;
      FrameLayout mapView = (FrameLayout) ViewLookup.findChildView(id, rootView);
      if (mapView == null) {
        break missingId;
      }

      id = ViewIds.navAlarm;
      ImageView navAlarm = (ImageView) ViewLookup.findChildView(id, rootView);
      if (navAlarm == null) {
        break missingId;
      }

      id = ViewIds.navWebastoPanel;
      ConstraintLayout navWebastoPanel = (ConstraintLayout) ViewLookup.findChildView(id, rootView);
      if (navWebastoPanel == null) {
        break missingId;
      }

      id = ViewIds.preheaterError;
      LinearLayout preheaterError = (LinearLayout) ViewLookup.findChildView(id, rootView);
      if (preheaterError == null) {
        break missingId;
      }

      id = ViewIds.preheaterErrorMessage;
      // Typed as AppCompatTextView rather than TextView, so the view at this id must be that class
      // or a subclass; a plain TextView instance would fail the cast.
      AppCompatTextView preheaterErrorMessage = (AppCompatTextView) ViewLookup.findChildView(id, rootView);
      if (preheaterErrorMessage == null) {
        break missingId;
      }

      id = ViewIds.preheaterPower;
      TextView preheaterPower = (TextView) ViewLookup.findChildView(id, rootView);
      if (preheaterPower == null) {
        break missingId;
      }

      id = ViewIds.preheaterPowerPercentage;
      // The power and temperature arcs share a type, so exchanging their ids would bind each field
      // to the other view without any error.
      SemiCircleArcProgressBar preheaterPowerPercentage = (SemiCircleArcProgressBar) ViewLookup.findChildView(id, rootView);
      if (preheaterPowerPercentage == null) {
        break missingId;
      }

      id = ViewIds.preheaterStatusImage;
      ImageView preheaterStatusImage = (ImageView) ViewLookup.findChildView(id, rootView);
      if (preheaterStatusImage == null) {
        break missingId;
      }

      id = ViewIds.preheaterStatuses;
      LinearLayout preheaterStatuses = (LinearLayout) ViewLookup.findChildView(id, rootView);
      if (preheaterStatuses == null) {
        break missingId;
      }

      id = ViewIds.preheaterTemp;
      TextView preheaterTemp = (TextView) ViewLookup.findChildView(id, rootView);
      if (preheaterTemp == null) {
        break missingId;
      }

      id = ViewIds.preheaterTempMax;
      TextView preheaterTempMax = (TextView) ViewLookup.findChildView(id, rootView);
      if (preheaterTempMax == null) {
        break missingId;
      }

      id = ViewIds.preheaterTempPercentage;
      SemiCircleArcProgressBar preheaterTempPercentage = (SemiCircleArcProgressBar) ViewLookup.findChildView(id, rootView);
      if (preheaterTempPercentage == null) {
        break missingId;
      }

      id = ViewIds.preheaterView;
      ConstraintLayout preheaterView = (ConstraintLayout) ViewLookup.findChildView(id, rootView);
      if (preheaterView == null) {
        break missingId;
      }

      // root needs no lookup and cannot trigger the missing-id path, though the cast throws
      // ClassCastException if the top element is another type.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = ViewIds.skinMainView;
      FrameLayout skinMainView = (FrameLayout) ViewLookup.findChildView(id, rootView);
      if (skinMainView == null) {
        break missingId;
      }

      id = ViewIds.verticalCenter;
      Guideline verticalCenter = (Guideline) ViewLookup.findChildView(id, rootView);
      if (verticalCenter == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeeded; rootView and root refer to the same
      // object here.
      return new Nav12StateBinding((ConstraintLayout) rootView, address, controlButtons,
          horizontalCenter, loadingView, mapView, navAlarm, navWebastoPanel, preheaterError,
          preheaterErrorMessage, preheaterPower, preheaterPowerPercentage, preheaterStatusImage,
          preheaterStatuses, preheaterTemp, preheaterTempMax, preheaterTempPercentage,
          preheaterView, root, skinMainView, verticalCenter);
    }
    // Reached only through a break; converts the saved numeric id to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
