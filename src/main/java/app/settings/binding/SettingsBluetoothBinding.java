/*
 * Inflates the Bluetooth-only settings layout and returns handles to its scroll root and eight
 * child views, all non-null. inflate looks the children up one by one inside a labelled block. The
 * first null lookup breaks out of the block to a single throw that names the view, and only when
 * every lookup succeeds does it reach the private constructor.
 */
package app.settings.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.config.LayoutIds;
import app.config.ViewIds;
import app.util.ViewFinder;

/**
 * Holds the views of the settings menu of a unit linked over Bluetooth only: its name, its link
 * and its rows.
 */
public final class SettingsBluetoothBinding {
  /**
   * The inflated top view, cast to ScrollView; the other fields are its children as found by
   * ViewFinder.findChildViewById.
   */
  @NonNull
  public final ScrollView root;

  @NonNull
  public final LinearLayout editDevice;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subTitle;

  /**
   * The menu rows from deviceSettings to bluetoothSettings have counterparts of the same names in
   * SettingsMenuBinding.
   */
  @NonNull
  public final LinearLayout deviceSettings;

  @NonNull
  public final LinearLayout changeDevice;

  @NonNull
  public final LinearLayout appSettings;

  @NonNull
  public final LinearLayout controlButtons;

  @NonNull
  public final LinearLayout bluetoothSettings;

  /**
   * Stores the references without checks; being private, it is reached only from inflate after
   * every lookup has passed.
   */
  private SettingsBluetoothBinding(@NonNull ScrollView root, @NonNull LinearLayout editDevice,
      @NonNull TextView title, @NonNull TextView subTitle, @NonNull LinearLayout deviceSettings,
      @NonNull LinearLayout changeDevice, @NonNull LinearLayout appSettings,
      @NonNull LinearLayout controlButtons, @NonNull LinearLayout bluetoothSettings) {
    this.root = root;
    this.editDevice = editDevice;
    this.title = title;
    this.subTitle = subTitle;
    this.deviceSettings = deviceSettings;
    this.changeDevice = changeDevice;
    this.appSettings = appSettings;
    this.controlButtons = controlButtons;
    this.bluetoothSettings = bluetoothSettings;
  }

  @NonNull
  public static SettingsBluetoothBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so the caller attaches the returned root itself.
    View view = inflater.inflate(LayoutIds.fragment_settings_bluetooth, null, false);
    int viewId = ViewIds.editDevice;
    // A missing child view leaves this block and ends in the exception below.
    missingId: {
      LinearLayout editDevice = (LinearLayout) ViewFinder.findChildViewById(viewId, view);
      if (editDevice == null) {
        break missingId;
      }

      viewId = ViewIds.title;
      // Lookups run in this order, so if both title and subTitle are absent, the message names
      // only title.
      TextView title = (TextView) ViewFinder.findChildViewById(viewId, view);
      if (title == null) {
        break missingId;
      }

      viewId = ViewIds.subTitle;
      TextView subTitle = (TextView) ViewFinder.findChildViewById(viewId, view);
      if (subTitle == null) {
        break missingId;
      }

      viewId = ViewIds.deviceSettings;
      LinearLayout deviceSettings = (LinearLayout) ViewFinder.findChildViewById(viewId, view);
      if (deviceSettings == null) {
        break missingId;
      }

      viewId = ViewIds.changeDevice;
      LinearLayout changeDevice = (LinearLayout) ViewFinder.findChildViewById(viewId, view);
      if (changeDevice == null) {
        break missingId;
      }

      viewId = ViewIds.appSettings;
      LinearLayout appSettings = (LinearLayout) ViewFinder.findChildViewById(viewId, view);
      if (appSettings == null) {
        break missingId;
      }

      viewId = ViewIds.controlButtons;
      LinearLayout controlButtons = (LinearLayout) ViewFinder.findChildViewById(viewId, view);
      if (controlButtons == null) {
        break missingId;
      }

      viewId = ViewIds.bluetoothSettings;
      LinearLayout bluetoothSettings = (LinearLayout) ViewFinder.findChildViewById(viewId, view);
      if (bluetoothSettings == null) {
        break missingId;
      }

      // Casting the root to ScrollView throws ClassCastException if the layout's top view is of
      // another type.
      return new SettingsBluetoothBinding((ScrollView) view, editDevice, title, subTitle,
          deviceSettings, changeDevice, appSettings, controlButtons, bluetoothSettings);
    }

    // viewId holds the ID of the first lookup that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
  }
}
