/*
 * Inflates the device settings screen and binds eight child views, mostly LinearLayout entries for
 * the settings sections, plus the layout's top-level view. inflate looks each child up in turn and
 * constructs the binding only after all of them were found. A missing child ends the labeled block
 * and leads to a NullPointerException naming its resource. The root is taken by casting the
 * inflated view itself, not by a lookup, so it cannot be the missing ID.
 */
package app.settings.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.config.LayoutIds;
import app.config.ViewIds;
import app.util.ViewFinder;

/**
 * The constructor is private and is called only from inflate after every lookup succeeded, so all
 * fields are non-null.
 */
public final class DeviceSettingsBinding {
  @NonNull
  public final LinearLayout dataTransferSettings;

  @NonNull
  public final LinearLayout engineSettings;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final LinearLayout notificationSettings;

  @NonNull
  public final LinearLayout preheaterSettings;

  /**
   * The inflated top-level view. It is the same object inflate received from the inflater, cast to
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LinearLayout sensorsSettings;

  @NonNull
  public final LinearLayout settings;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Stores the child references and root as given; no checks happen here.
   */
  private DeviceSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout dataTransferSettings, @NonNull LinearLayout engineSettings,
      @NonNull ProgressBar loadingView, @NonNull LinearLayout notificationSettings,
      @NonNull LinearLayout preheaterSettings, @NonNull ConstraintLayout root,
      @NonNull LinearLayout sensorsSettings, @NonNull LinearLayout settings,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.dataTransferSettings = dataTransferSettings;
    this.engineSettings = engineSettings;
    this.loadingView = loadingView;
    this.notificationSettings = notificationSettings;
    this.preheaterSettings = preheaterSettings;
    this.root = root;
    this.sensorsSettings = sensorsSettings;
    this.settings = settings;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static DeviceSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent and without attaching, so the returned root must be added to a
    // container by the caller.
    View view = inflater.inflate(LayoutIds.fragment_device_settings, null, false);
    // viewId tracks the lookup in progress, so the exception names the exact child that was
    // absent.
    int viewId = ViewIds.dataTransferSettings;
    // A missing child view leaves this block and ends in the exception below.
    missingId: {
      LinearLayout dataTransferSettings = (LinearLayout) ViewFinder.findChildViewById(viewId, view);
      if (dataTransferSettings == null) {
        break missingId;
      }

      viewId = ViewIds.engineSettings;
      LinearLayout engineSettings = (LinearLayout) ViewFinder.findChildViewById(viewId, view);
      if (engineSettings == null) {
        break missingId;
      }

      viewId = ViewIds.loadingView;
      ProgressBar loadingView = (ProgressBar) ViewFinder.findChildViewById(viewId, view);
      if (loadingView == null) {
        break missingId;
      }

      viewId = ViewIds.notificationSettings;
      LinearLayout notificationSettings = (LinearLayout) ViewFinder.findChildViewById(viewId, view);
      if (notificationSettings == null) {
        break missingId;
      }

      viewId = ViewIds.preheaterSettings;
      LinearLayout preheaterSettings = (LinearLayout) ViewFinder.findChildViewById(viewId, view);
      if (preheaterSettings == null) {
        break missingId;
      }

      // The cast sits between lookups but leaves viewId unchanged. A later break still reports the
      // lookup that failed. A root that is not a ConstraintLayout throws ClassCastException here
      // instead.
      ConstraintLayout root = (ConstraintLayout) view;

      viewId = ViewIds.sensorsSettings;
      LinearLayout sensorsSettings = (LinearLayout) ViewFinder.findChildViewById(viewId, view);
      if (sensorsSettings == null) {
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

      // Reached only when all eight lookups returned views.
      return new DeviceSettingsBinding(root, dataTransferSettings, engineSettings,
          loadingView, notificationSettings, preheaterSettings, root, sensorsSettings, settings,
          swipeRefresh);
    }

    // For example, if sensorsSettings is absent, viewId holds ViewIds.sensorsSettings and its
    // resource name is appended to the message.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
  }
}
