/*
 * Inflates the Bluetooth-device-list screen without a parent and wraps its device list, progress
 * bar and swipe-refresh container in one holder with final fields. The three lookups run in a
 * fixed order and stop at the first view that is absent. That view's resource name is then put in
 * a NullPointerException, so a broken layout fails at once with a clear message.
 */
package app.devices.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.ViewBindings;
import app.config2.LayoutIds;
import app.config2.ViewIds;

public final class FragmentBluetoothDevicesBinding {
    public final RecyclerView bluetoothDevices;
    public final ProgressBar loadingView;
    public final CoordinatorLayout root;
    public final SwipeRefreshLayout swipeRefresh;
    /**
     * The root arrives twice; only the first argument is stored and root2 is ignored.
     */
    private FragmentBluetoothDevicesBinding(CoordinatorLayout root, RecyclerView bluetoothDevices, ProgressBar loadingView, CoordinatorLayout root2, SwipeRefreshLayout swipeRefresh) {
        this.bluetoothDevices = bluetoothDevices;
        this.loadingView = loadingView;
        this.root = root;
        this.swipeRefresh = swipeRefresh;
    }
    public static FragmentBluetoothDevicesBinding inflate(LayoutInflater inflater) {
        int layoutId = LayoutIds.fragment_bluetooth_devices;
        // A null parent with attachToRoot false returns a detached tree, and its root gets no
        // layout params from a container.
        View rootView = inflater.inflate(layoutId, null, false);
        // missingId starts as the first id searched, so a failed first lookup reaches the throw
        // without reassignment.
        int missingId = ViewIds.bluetoothDevices;
        RecyclerView bluetoothDevices = (RecyclerView) ViewBindings.findChildViewById(missingId, rootView);
        if (bluetoothDevices != null) {
            int loadingViewId = ViewIds.loadingView;
            ProgressBar loadingView = (ProgressBar) ViewBindings.findChildViewById(loadingViewId, rootView);
            if (loadingView != null) {
                // The root is cast before the swipe-refresh lookup, so a layout whose root is not
                // a CoordinatorLayout fails here with ClassCastException.
                CoordinatorLayout root = (CoordinatorLayout) rootView;
                int swipeRefreshId = ViewIds.swipeRefresh;
                SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(swipeRefreshId, rootView);
                if (swipeRefresh != null) {
                    return new FragmentBluetoothDevicesBinding(root, bluetoothDevices, loadingView, root, swipeRefresh);
                }
                missingId = swipeRefreshId;
            } else {
                missingId = loadingViewId;
            }
        }
        // Reached only after a lookup returned null; missingId then holds the id of that first
        // missing view.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
