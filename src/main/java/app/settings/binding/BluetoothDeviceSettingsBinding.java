/*
 * Inflates the Bluetooth device settings screen and collects its required child views into one
 * holder whose fields cannot be reassigned. The private constructor can only be reached through
 * the static inflate method. That method looks up each child in a fixed order and builds the
 * holder only when every lookup succeeds. Otherwise it throws with the resource name of the first
 * view it could not find.
 */
package app.settings.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.config.LayoutIds;
import app.config.ViewIds;
import m4.ViewLookup;

public final class BluetoothDeviceSettingsBinding {
    public final ConstraintLayout root;
    public final LinearLayout engineSettings;
    public final ProgressBar loadingView;
    public final LinearLayout preheaterSettings;
    public final LinearLayout sensorsSettings;
    public final LinearLayout settings;
    public final SwipeRefreshLayout swipeRefresh;

    private BluetoothDeviceSettingsBinding(ConstraintLayout root, LinearLayout engineSettings,
            ProgressBar loadingView, LinearLayout preheaterSettings, ConstraintLayout constraintLayout,
            LinearLayout sensorsSettings, LinearLayout settings, SwipeRefreshLayout swipeRefresh) {
        this.root = root;
        this.engineSettings = engineSettings;
        this.loadingView = loadingView;
        this.preheaterSettings = preheaterSettings;
        this.sensorsSettings = sensorsSettings;
        this.settings = settings;
        this.swipeRefresh = swipeRefresh;
    }

    /**
     * Each lookup runs only if the previous one succeeded, and id is reassigned just before each
     * lookup. On failure, id therefore holds the ID that failed. For example, if engineSettings
     * and loadingView are found but preheaterSettings is not, the message names preheaterSettings.
     */
    public static BluetoothDeviceSettingsBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns a detached tree whose root has no layout
        // params taken from a container, so the caller must attach rootView itself.
        View rootView = inflater.inflate(LayoutIds.fragment_bluetooth_device_settings, null, false);
        int id = ViewIds.engineSettings;
        LinearLayout engineSettings = (LinearLayout) ViewLookup.findChildView(id, rootView);
        if (engineSettings != null) {
            id = ViewIds.loadingView;
            ProgressBar loadingView = (ProgressBar) ViewLookup.findChildView(id, rootView);
            if (loadingView != null) {
                id = ViewIds.preheaterSettings;
                LinearLayout preheaterSettings = (LinearLayout) ViewLookup.findChildView(id,
                        rootView);
                if (preheaterSettings != null) {
                    // The inflated root is cast directly. If the layout's root element is not a
                    // ConstraintLayout, inflate fails here with a ClassCastException instead of
                    // the missing-view message.
                    ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                    id = ViewIds.sensorsSettings;
                    LinearLayout sensorsSettings = (LinearLayout) ViewLookup.findChildView(id,
                            rootView);
                    if (sensorsSettings != null) {
                        id = ViewIds.settings;
                        LinearLayout settings = (LinearLayout) ViewLookup.findChildView(id, rootView);
                        if (settings != null) {
                            id = ViewIds.swipeRefresh;
                            SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewLookup.findChildView(id,
                                    rootView);
                            if (swipeRefresh != null) {
                                return new BluetoothDeviceSettingsBinding((ConstraintLayout) rootView, engineSettings,
                                        loadingView, preheaterSettings, constraintLayout, sensorsSettings, settings, swipeRefresh);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its package:type/entry name, which makes the
        // exception message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
