/*
 * Inflates the online unit's settings layout and returns handles to its pull-to-refresh root and
 * fourteen child views, all non-null. As in SettingsBluetoothBinding, inflate checks each child in
 * turn inside a labelled block. It breaks out to one throw naming the first view it could not
 * find, and otherwise passes every view to the private constructor. Compared with the
 * Bluetooth-only menu, it has no subTitle and adds the PIN, the two SIM rows and help. It also
 * looks up changeDevice before editDevice.
 */
package app.settings.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.config.LayoutIds;
import app.config.ViewIds;
import app.util.ViewFinder;

/**
 * Holds the views of the settings menu of a unit online: its rows, the unit's name, the PIN code
 * and the two phone numbers. The root is the pull-to-refresh layout, exposed as swipeRefresh.
 */
public final class SettingsMenuBinding {
  /**
   * The inflated top view itself, cast to SwipeRefreshLayout when inflate builds the binding; the
   * remaining fields are views found under it.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final LinearLayout changeDevice;

  @NonNull
  public final LinearLayout editDevice;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout generatePin;

  @NonNull
  public final TextView pinCode;

  /**
   * Each SIM entry is a panel plus a separate text view, and both are required: sim1Panel and sim1
   * are looked up and checked independently, as are sim2Panel and sim2.
   */
  @NonNull
  public final LinearLayout sim1Panel;

  @NonNull
  public final TextView sim1;

  @NonNull
  public final LinearLayout sim2Panel;

  @NonNull
  public final TextView sim2;

  @NonNull
  public final LinearLayout deviceSettings;

  @NonNull
  public final LinearLayout appSettings;

  @NonNull
  public final LinearLayout controlButtons;

  @NonNull
  public final LinearLayout bluetoothSettings;

  @NonNull
  public final LinearLayout help;

  /**
   * Private and unchecked; only inflate calls it, passing views that have each passed a null test,
   * in the same order as the fields.
   */
  private SettingsMenuBinding(@NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull LinearLayout changeDevice, @NonNull LinearLayout editDevice,
      @NonNull TextView title, @NonNull LinearLayout generatePin, @NonNull TextView pinCode,
      @NonNull LinearLayout sim1Panel, @NonNull TextView sim1, @NonNull LinearLayout sim2Panel,
      @NonNull TextView sim2, @NonNull LinearLayout deviceSettings,
      @NonNull LinearLayout appSettings, @NonNull LinearLayout controlButtons,
      @NonNull LinearLayout bluetoothSettings, @NonNull LinearLayout help) {
    this.swipeRefresh = swipeRefresh;
    this.changeDevice = changeDevice;
    this.editDevice = editDevice;
    this.title = title;
    this.generatePin = generatePin;
    this.pinCode = pinCode;
    this.sim1Panel = sim1Panel;
    this.sim1 = sim1;
    this.sim2Panel = sim2Panel;
    this.sim2 = sim2;
    this.deviceSettings = deviceSettings;
    this.appSettings = appSettings;
    this.controlButtons = controlButtons;
    this.bluetoothSettings = bluetoothSettings;
    this.help = help;
  }

  @NonNull
  public static SettingsMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must add swipeRefresh to its container itself.
    View view = inflater.inflate(LayoutIds.fragment_settings, null, false);
    int viewId = ViewIds.changeDevice;
    // A missing child view leaves this block and ends in the exception below.
    missingId: {
      // changeDevice is checked first here, so when several views are absent the message names the
      // earliest in this sequence. For example, with both changeDevice and help missing, it names
      // changeDevice.
      LinearLayout changeDevice = (LinearLayout) ViewFinder.findChildViewById(viewId, view);
      if (changeDevice == null) {
        break missingId;
      }

      viewId = ViewIds.editDevice;
      LinearLayout editDevice = (LinearLayout) ViewFinder.findChildViewById(viewId, view);
      if (editDevice == null) {
        break missingId;
      }

      viewId = ViewIds.title;
      TextView title = (TextView) ViewFinder.findChildViewById(viewId, view);
      if (title == null) {
        break missingId;
      }

      viewId = ViewIds.generatePin;
      LinearLayout generatePin = (LinearLayout) ViewFinder.findChildViewById(viewId, view);
      if (generatePin == null) {
        break missingId;
      }

      // pinCode is required as well as generatePin, so a layout with one but not the other fails
      // to bind.
      viewId = ViewIds.pinCode;
      TextView pinCode = (TextView) ViewFinder.findChildViewById(viewId, view);
      if (pinCode == null) {
        break missingId;
      }

      viewId = ViewIds.sim1Panel;
      LinearLayout sim1Panel = (LinearLayout) ViewFinder.findChildViewById(viewId, view);
      if (sim1Panel == null) {
        break missingId;
      }

      viewId = ViewIds.sim1;
      TextView sim1 = (TextView) ViewFinder.findChildViewById(viewId, view);
      if (sim1 == null) {
        break missingId;
      }

      viewId = ViewIds.sim2Panel;
      LinearLayout sim2Panel = (LinearLayout) ViewFinder.findChildViewById(viewId, view);
      if (sim2Panel == null) {
        break missingId;
      }

      viewId = ViewIds.sim2;
      TextView sim2 = (TextView) ViewFinder.findChildViewById(viewId, view);
      if (sim2 == null) {
        break missingId;
      }

      viewId = ViewIds.deviceSettings;
      LinearLayout deviceSettings = (LinearLayout) ViewFinder.findChildViewById(viewId, view);
      if (deviceSettings == null) {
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

      // help is the last lookup and has no counterpart in the Bluetooth-only menu.
      viewId = ViewIds.help;
      LinearLayout help = (LinearLayout) ViewFinder.findChildViewById(viewId, view);
      if (help == null) {
        break missingId;
      }

      // The cast of the root throws ClassCastException if the layout's top view is not a
      // SwipeRefreshLayout.
      return new SettingsMenuBinding((SwipeRefreshLayout) view, changeDevice, editDevice, title,
          generatePin, pinCode, sim1Panel, sim1, sim2Panel, sim2, deviceSettings, appSettings,
          controlButtons, bluetoothSettings, help);
    }

    // viewId holds the ID of the first lookup that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
  }
}
