/*
 * Inflates the sensor settings layout and binds its root plus ten child views to final fields: six
 * SettingsSliderView level controls, a progress bar, a save button, a settings container and a
 * swipe-to-refresh wrapper. The static inflate method is the only factory. It checks the children
 * in a fixed order and constructs the binding only when none of the lookups came back null.
 * Otherwise it throws a NullPointerException carrying the resource name of the first child it
 * could not find.
 */
package app.settings.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dx.dxloadingbutton.lib.LoadingButton;

import app.config.LayoutIds;
import app.config.ViewIds;
import app.util.ViewFinder;
import ru.melritra.ui.views.settings.SettingsSliderView;

/**
 * Instances exist only through inflate, so every public field points to a view that was present in
 * the inflated tree.
 */
public final class DeviceSensorsSettingsBinding {
  /**
   * Holds the unattached layout root, cast to ConstraintLayout; a different root type fails in
   * inflate with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SettingsSliderView extSensorAlarmLevel;

  @NonNull
  public final SettingsSliderView extSensorWarningLevel;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final SettingsSliderView movingSensorLevel;

  @NonNull
  public final LoadingButton saveButton;

  @NonNull
  public final LinearLayout settings;

  @NonNull
  public final SettingsSliderView shockSensorAlarmLevel;

  @NonNull
  public final SettingsSliderView shockSensorWarningLevel;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final SettingsSliderView tiltSensorLevel;

  /**
   * Assigns each argument to its field unchanged. The parameter order matches the order in which
   * inflate performs its lookups.
   */
  private DeviceSensorsSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull SettingsSliderView extSensorAlarmLevel,
      @NonNull SettingsSliderView extSensorWarningLevel, @NonNull ProgressBar loadingView,
      @NonNull SettingsSliderView movingSensorLevel, @NonNull LoadingButton saveButton,
      @NonNull LinearLayout settings, @NonNull SettingsSliderView shockSensorAlarmLevel,
      @NonNull SettingsSliderView shockSensorWarningLevel, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull SettingsSliderView tiltSensorLevel) {
    this.rootView = rootView;
    this.extSensorAlarmLevel = extSensorAlarmLevel;
    this.extSensorWarningLevel = extSensorWarningLevel;
    this.loadingView = loadingView;
    this.movingSensorLevel = movingSensorLevel;
    this.saveButton = saveButton;
    this.settings = settings;
    this.shockSensorAlarmLevel = shockSensorAlarmLevel;
    this.shockSensorWarningLevel = shockSensorWarningLevel;
    this.swipeRefresh = swipeRefresh;
    this.tiltSensorLevel = tiltSensorLevel;
  }

  @NonNull
  public static DeviceSensorsSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent and false attachToRoot leave the returned view without a parent and without
    // parent-derived layout params, so whoever uses rootView must attach it.
    View view = inflater.inflate(LayoutIds.fragment_device_sensors_settings, null, false);
    // The first ID is loaded before the block. Each later step overwrites viewId before its own
    // lookup, so the throw below always sees the ID that failed.
    int viewId = ViewIds.extSensorAlarmLevel;
    // A missing child view leaves this block and ends in the exception below.
    missingId: {
      // Each cast assumes the layout declares this ID on a view of the matching type. A view of
      // another type with the same ID would throw ClassCastException, not reach the null check.
      SettingsSliderView extSensorAlarmLevel = (SettingsSliderView) ViewFinder.findChildViewById(viewId, view);
      if (extSensorAlarmLevel == null) {
        break missingId;
      }

      viewId = ViewIds.extSensorWarningLevel;
      SettingsSliderView extSensorWarningLevel = (SettingsSliderView) ViewFinder.findChildViewById(viewId, view);
      if (extSensorWarningLevel == null) {
        break missingId;
      }

      viewId = ViewIds.loadingView;
      ProgressBar loadingView = (ProgressBar) ViewFinder.findChildViewById(viewId, view);
      if (loadingView == null) {
        break missingId;
      }

      viewId = ViewIds.movingSensorLevel;
      SettingsSliderView movingSensorLevel = (SettingsSliderView) ViewFinder.findChildViewById(viewId, view);
      if (movingSensorLevel == null) {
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

      viewId = ViewIds.shockSensorAlarmLevel;
      SettingsSliderView shockSensorAlarmLevel = (SettingsSliderView) ViewFinder.findChildViewById(viewId, view);
      if (shockSensorAlarmLevel == null) {
        break missingId;
      }

      viewId = ViewIds.shockSensorWarningLevel;
      SettingsSliderView shockSensorWarningLevel = (SettingsSliderView) ViewFinder.findChildViewById(viewId, view);
      if (shockSensorWarningLevel == null) {
        break missingId;
      }

      viewId = ViewIds.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewFinder.findChildViewById(viewId, view);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The last lookup: if tiltSensorLevel is missing, viewId equals ViewIds.tiltSensorLevel when
      // the break occurs.
      viewId = ViewIds.tiltSensorLevel;
      SettingsSliderView tiltSensorLevel = (SettingsSliderView) ViewFinder.findChildViewById(viewId, view);
      if (tiltSensorLevel == null) {
        break missingId;
      }

      // Runs only after all ten checks passed, so no @NonNull field can be null.
      return new DeviceSensorsSettingsBinding((ConstraintLayout) view, extSensorAlarmLevel,
          extSensorWarningLevel, loadingView, movingSensorLevel, saveButton, settings,
          shockSensorAlarmLevel, shockSensorWarningLevel, swipeRefresh, tiltSensorLevel);
    }

    // Reached only through a break. For example, a null result for shockSensorWarningLevel leaves
    // viewId at ViewIds.shockSensorWarningLevel, and that resource's name is appended to the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
  }
}
