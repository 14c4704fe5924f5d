/*
 * Inflates the Bluetooth device list screen and binds its list, progress indicator and
 * swipe-to-refresh container into one holder. The static inflate method checks each child in
 * order, and only then calls the private constructor. If a child is missing, it throws with the
 * resource name of the first one not found.
 */
package app.settings.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.config.LayoutIds;
import app.config.ViewIds;
import m4.ViewLookup;

public final class BluetoothDevicesBinding {
    public final CoordinatorLayout root;
    public final RecyclerView bluetoothDevices;
    public final ProgressBar loadingView;
    public final SwipeRefreshLayout swipeRefresh;

    private BluetoothDevicesBinding(CoordinatorLayout root, RecyclerView bluetoothDevices,
            ProgressBar loadingView, CoordinatorLayout coordinatorLayout, SwipeRefreshLayout swipeRefresh) {
        this.root = root;
        this.bluetoothDevices = bluetoothDevices;
        this.loadingView = loadingView;
        this.swipeRefresh = swipeRefresh;
    }

    /**
     * id always tracks the lookup in progress. If bluetoothDevices is found but loadingView is
     * not, the thrown message names loadingView.
     */
    public static BluetoothDevicesBinding inflate(LayoutInflater inflater) {
        View rootView = inflater.inflate(LayoutIds.fragment_bluetooth_devices, null, false);
        int id = ViewIds.bluetoothDevices;
        RecyclerView bluetoothDevices = (RecyclerView) ViewLookup.findChildView(id, rootView);
        if (bluetoothDevices != null) {
            id = ViewIds.loadingView;
            ProgressBar loadingView = (ProgressBar) ViewLookup.findChildView(id, rootView);
            if (loadingView != null) {
                // The cast requires the layout's root element to be a CoordinatorLayout. Any other
                // root type causes a ClassCastException here.
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;
                id = ViewIds.swipeRefresh;
                SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewLookup.findChildView(id,
                        rootView);
                if (swipeRefresh != null) {
                    return new BluetoothDevicesBinding((CoordinatorLayout) rootView, bluetoothDevices, loadingView,
                            coordinatorLayout, swipeRefresh);
                }
            }
        }
        // Reached only when one of the three lookups returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
