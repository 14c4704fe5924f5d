/*
 * Inflates the Bluetooth settings screen, whose root is a ScrollView, and binds its switches,
 * device label, panels and delete button into one holder. The static inflate method resolves six
 * children in a fixed order. It calls the private constructor only once all six are found, so
 * every field of a returned instance is non-null. If a child is missing, it throws with the
 * resource name of the failed lookup.
 */
package app.settings.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatTextView;

import app.config.LayoutIds;
import app.config.ViewIds;
import m4.ViewLookup;

public final class BluetoothSettingsBinding {
    public final ScrollView root;
    public final Switch bluetoothBackgroundMode;
    public final AppCompatTextView bluetoothDevice;
    public final LinearLayout bluetoothDevicePanel;
    public final Switch bluetoothEnabled;
    public final LinearLayout bluetoothInfoPanel;
    public final Button deleteDevice;

    private BluetoothSettingsBinding(ScrollView root, Switch bluetoothBackgroundMode,
            AppCompatTextView bluetoothDevice, LinearLayout bluetoothDevicePanel,
            Switch bluetoothEnabled, LinearLayout bluetoothInfoPanel, Button deleteDevice,
            ScrollView scrollView) {
        this.root = root;
        this.bluetoothBackgroundMode = bluetoothBackgroundMode;
        this.bluetoothDevice = bluetoothDevice;
        this.bluetoothDevicePanel = bluetoothDevicePanel;
        this.bluetoothEnabled = bluetoothEnabled;
        this.bluetoothInfoPanel = bluetoothInfoPanel;
        this.deleteDevice = deleteDevice;
    }

    /**
     * The nesting means a later view is never looked up when an earlier one is missing. If
     * bluetoothDevice is absent, for instance, bluetoothEnabled is never searched for, and the
     * error names bluetoothDevice.
     */
    public static BluetoothSettingsBinding inflate(LayoutInflater inflater) {
        // The inflated tree is detached because the parent is null and attachToRoot is false, so
        // the caller is responsible for adding rootView to a window or container.
        View rootView = inflater.inflate(LayoutIds.fragment_bluetooth_settings, null, false);
        int id = ViewIds.bluetoothBackgroundMode;
        Switch bluetoothBackgroundMode = (Switch) ViewLookup.findChildView(id, rootView);
        if (bluetoothBackgroundMode != null) {
            id = ViewIds.bluetoothDevice;
            AppCompatTextView bluetoothDevice = (AppCompatTextView) ViewLookup.findChildView(id, rootView);
            if (bluetoothDevice != null) {
                id = ViewIds.bluetoothDevicePanel;
                LinearLayout bluetoothDevicePanel = (LinearLayout) ViewLookup.findChildView(id,
                        rootView);
                if (bluetoothDevicePanel != null) {
                    id = ViewIds.bluetoothEnabled;
                    Switch bluetoothEnabled = (Switch) ViewLookup.findChildView(id, rootView);
                    if (bluetoothEnabled != null) {
                        id = ViewIds.bluetoothInfoPanel;
                        LinearLayout bluetoothInfoPanel = (LinearLayout) ViewLookup.findChildView(id,
                                rootView);
                        if (bluetoothInfoPanel != null) {
                            id = ViewIds.deleteDevice;
                            Button deleteDevice = (Button) ViewLookup.findChildView(id, rootView);
                            if (deleteDevice != null) {
                                // The same ScrollView object is passed twice, as root and as the
                                // trailing scrollView argument.
                                ScrollView scrollView = (ScrollView) rootView;
                                return new BluetoothSettingsBinding(scrollView, bluetoothBackgroundMode,
                                        bluetoothDevice, bluetoothDevicePanel, bluetoothEnabled, bluetoothInfoPanel,
                                        deleteDevice, scrollView);
                            }
                        }
                    }
                }
            }
        }
        // id still holds the ID of the lookup that returned null, and getResourceName converts it
        // to a package:type/entry string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
