/*
 * Inflates the navigation coordinates settings layout and binds its ConstraintLayout root and ten
 * children: three Switch toggles, a timeout slider, a text value with its row container, a
 * progress bar, a save button, a settings container and a swipe-to-refresh wrapper. inflate checks
 * every child for null in the constructor's parameter order and builds the binding only when all
 * are present. The first missing child stops the lookups, and a NullPointerException reports its
 * resource name.
 */
package app.settings.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dx.dxloadingbutton.lib.LoadingButton;

import app.config.LayoutIds;
import app.config.ViewIds;
import app.util.ViewFinder;
import ru.melritra.ui.views.settings.SettingsSliderView;

/**
 * A binding is available only from inflate, so each of its final fields refers to a view found in
 * the inflated tree.
 */
public final class NavCoordinatesSettingsBinding {
  /**
   * The unattached layout root. inflate casts it to ConstraintLayout, and that cast fails for any
   * other root type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Switch agpsEnabled;

  @NonNull
  public final LinearLayout gpsNumberActivation;

  @NonNull
  public final AppCompatTextView gpsNumberActivationValue;

  @NonNull
  public final SettingsSliderView gpsTimeout;

  @NonNull
  public final Switch highAccuracy;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final LoadingButton saveButton;

  @NonNull
  public final LinearLayout settings;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Switch useGps;

  /**
   * Assigns fields in the same order the lookups run; nothing is checked or changed here.
   */
  private NavCoordinatesSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Switch agpsEnabled, @NonNull LinearLayout gpsNumberActivation,
      @NonNull AppCompatTextView gpsNumberActivationValue,
      @NonNull SettingsSliderView gpsTimeout, @NonNull Switch highAccuracy,
      @NonNull ProgressBar loadingView, @NonNull LoadingButton saveButton,
      @NonNull LinearLayout settings, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull Switch useGps) {
    this.rootView = rootView;
    this.agpsEnabled = agpsEnabled;
    this.gpsNumberActivation = gpsNumberActivation;
    this.gpsNumberActivationValue = gpsNumberActivationValue;
    this.gpsTimeout = gpsTimeout;
    this.highAccuracy = highAccuracy;
    this.loadingView = loadingView;
    this.saveButton = saveButton;
    this.settings = settings;
    this.swipeRefresh = swipeRefresh;
    this.useGps = useGps;
  }

  @NonNull
  public static NavCoordinatesSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent and false attachToRoot return the root detached, so adding it to a container
    // is the caller's job.
    View view = inflater.inflate(LayoutIds.fragment_nav_coordiantes_settings, null, false);
    // viewId is kept equal to the ID being searched for, so a break leaves it naming the failed
    // child.
    int viewId = ViewIds.agpsEnabled;
    // A missing child view leaves this block and ends in the exception below.
    missingId: {
      // A view that exists under this ID but has another type throws ClassCastException at the
      // cast, before the null check runs.
      Switch agpsEnabled = (Switch) ViewFinder.findChildViewById(viewId, view);
      if (agpsEnabled == null) {
        break missingId;
      }

      viewId = ViewIds.gpsNumberActivation;
      LinearLayout gpsNumberActivation = (LinearLayout) ViewFinder.findChildViewById(viewId, view);
      if (gpsNumberActivation == null) {
        break missingId;
      }

      viewId = ViewIds.gpsNumberActivationValue;
      // The value text is looked up on its own, separate from its gpsNumberActivation row. A
      // layout missing either one fails here.
      AppCompatTextView gpsNumberActivationValue = (AppCompatTextView) ViewFinder.findChildViewById(viewId, view);
      if (gpsNumberActivationValue == null) {
        break missingId;
      }

      viewId = ViewIds.gpsTimeout;
      SettingsSliderView gpsTimeout = (SettingsSliderView) ViewFinder.findChildViewById(viewId, view);
      if (gpsTimeout == null) {
        break missingId;
      }

      viewId = ViewIds.highAccuracy;
      Switch highAccuracy = (Switch) ViewFinder.findChildViewById(viewId, view);
      if (highAccuracy == null) {
        break missingId;
      }

      viewId = ViewIds.loadingView;
      ProgressBar loadingView = (ProgressBar) ViewFinder.findChildViewById(viewId, view);
      if (loadingView == null) {
        break missingId;
      }

      viewId = ViewIds.saveButton;
      LoadingButton saveButton = (LoadingButton) ViewFinder.findChildViewById(viewId, view);
      if (saveButton == null) {
        break missingId;
      }

      viewId = ViewIds.settings;
      LinearLayout settings = (LinearLayout) ViewFinder.findChildViewById(viewId, view);
      if (settings == null) {
        break missingId;
      }

      viewId = ViewIds.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewFinder.findChildViewById(viewId, view);
      if (swipeRefresh == null) {
        break missingId;
      }

      viewId = ViewIds.useGps;
      Switch useGps = (Switch) ViewFinder.findChildViewById(viewId, view);
      if (useGps == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned non-null views.
      return new NavCoordinatesSettingsBinding((ConstraintLayout) view, agpsEnabled,
          gpsNumberActivation, gpsNumberActivationValue, gpsTimeout, highAccuracy, loadingView,
          saveButton, settings, swipeRefresh, useGps);
    }

    // For example, if useGps is absent, viewId equals ViewIds.useGps and getResourceName converts
    // it to the resource name shown in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
  }
}
