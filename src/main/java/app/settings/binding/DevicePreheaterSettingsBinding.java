/*
 * Inflates the preheater settings layout and keeps typed references to its root and ten child
 * views, so callers reach each widget through a final field instead of searching the tree. The
 * constructor is private, so the static inflate method is the only way to get an instance. It
 * looks the children up one at a time and builds the binding only after every lookup has returned
 * a non-null view. If any lookup fails, control leaves the labeled block and a
 * NullPointerException names the resource that was not found.
 */
package app.settings.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dx.dxloadingbutton.lib.LoadingButton;

import app.config.LayoutIds;
import app.config.ViewIds;
import app.util.ViewFinder;
import ru.melritra.ui.views.settings.SettingsSliderView;

public final class DevicePreheaterSettingsBinding {
  /**
   * The inflated layout's top-level view, cast in inflate. A layout whose root is not a
   * ConstraintLayout fails that cast with a ClassCastException, not the NullPointerException
   * below.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Switch dontStopPreheater;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final Switch preheaterEnabled;

  @NonNull
  public final SettingsSliderView preheaterOffTemp;

  @NonNull
  public final SettingsSliderView preheaterOnTemp;

  @NonNull
  public final LinearLayout preheaterSettings;

  @NonNull
  public final SettingsSliderView preheaterTime;

  @NonNull
  public final LoadingButton saveButton;

  @NonNull
  public final LinearLayout settings;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Only stores its arguments and checks nothing; inflate has already done all the null checking.
   */
  private DevicePreheaterSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Switch dontStopPreheater, @NonNull ProgressBar loadingView,
      @NonNull Switch preheaterEnabled, @NonNull SettingsSliderView preheaterOffTemp,
      @NonNull SettingsSliderView preheaterOnTemp, @NonNull LinearLayout preheaterSettings,
      @NonNull SettingsSliderView preheaterTime, @NonNull LoadingButton saveButton,
      @NonNull LinearLayout settings, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.dontStopPreheater = dontStopPreheater;
    this.loadingView = loadingView;
    this.preheaterEnabled = preheaterEnabled;
    this.preheaterOffTemp = preheaterOffTemp;
    this.preheaterOnTemp = preheaterOnTemp;
    this.preheaterSettings = preheaterSettings;
    this.preheaterTime = preheaterTime;
    this.saveButton = saveButton;
    this.settings = settings;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static DevicePreheaterSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the inflater returns the layout's root
    // unattached. The caller must add rootView to a container itself.
    View view = inflater.inflate(LayoutIds.fragment_device_preheater_settings, null, false);
    // viewId is reassigned just before each lookup, so at any break it still holds the ID of the
    // child that was not found.
    int viewId = ViewIds.dontStopPreheater;
    // A missing child view leaves this block and ends in the exception below.
    missingId: {
      // Lookups follow the constructor's parameter order, and the first null result stops the
      // search. If several children are absent, only the first one in this order is reported.
      Switch dontStopPreheater = (Switch) ViewFinder.findChildViewById(viewId, view);
      if (dontStopPreheater == null) {
        break missingId;
      }

      viewId = ViewIds.loadingView;
      ProgressBar loadingView = (ProgressBar) ViewFinder.findChildViewById(viewId, view);
      if (loadingView == null) {
        break missingId;
      }

      viewId = ViewIds.preheaterEnabled;
      Switch preheaterEnabled = (Switch) ViewFinder.findChildViewById(viewId, view);
      if (preheaterEnabled == null) {
        break missingId;
      }

      viewId = ViewIds.preheaterOffTemp;
      SettingsSliderView preheaterOffTemp = (SettingsSliderView) ViewFinder.findChildViewById(viewId, view);
      if (preheaterOffTemp == null) {
        break missingId;
      }

      viewId = ViewIds.preheaterOnTemp;
      SettingsSliderView preheaterOnTemp = (SettingsSliderView) ViewFinder.findChildViewById(viewId, view);
      if (preheaterOnTemp == null) {
        break missingId;
      }

      viewId = ViewIds.preheaterSettings;
      LinearLayout preheaterSettings = (LinearLayout) ViewFinder.findChildViewById(viewId, view);
      if (preheaterSettings == null) {
        break missingId;
      }

      viewId = ViewIds.preheaterTime;
      SettingsSliderView preheaterTime = (SettingsSliderView) ViewFinder.findChildViewById(viewId, view);
      if (preheaterTime == null) {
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

      // Reached only when all ten lookups succeeded. The root cast happens here, after the child
      // checks.
      return new DevicePreheaterSettingsBinding((ConstraintLayout) view, dontStopPreheater,
          loadingView, preheaterEnabled, preheaterOffTemp, preheaterOnTemp, preheaterSettings,
          preheaterTime, saveButton, settings, swipeRefresh);
    }

    // For example, if the preheaterOnTemp lookup returns null, viewId still equals
    // ViewIds.preheaterOnTemp. getResourceName turns that value into the resource's full name for
    // the exception message.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
  }
}
