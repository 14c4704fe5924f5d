/*
 * Inflates the devices screen without a parent and binds six children: the add button, the auth
 * loading button, the device list, the empty-list text, the progress bar and the swipe-refresh
 * container. The checks nest in that order. The first view found absent ends the search, and its
 * resource name is reported in a NullPointerException, so callers get either a fully populated
 * binding or no binding at all.
 */
package app.devices.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dx.dxloadingbutton.lib.LoadingButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.binding.ViewBindings;
import app.config2.LayoutIds;
import app.config2.ViewIds;

public final class FragmentDevicesBinding {
    public final FloatingActionButton add;
    public final LoadingButton authButton;
    public final RecyclerView devicesListView;
    public final AppCompatTextView emptyList;
    public final ProgressBar loadingView;
    public final CoordinatorLayout root;
    public final SwipeRefreshLayout swipeRefresh;
    /**
     * The root is passed twice; root2 is never read.
     */
    private FragmentDevicesBinding(CoordinatorLayout root, FloatingActionButton add, LoadingButton authButton, RecyclerView devicesListView, AppCompatTextView emptyList, ProgressBar loadingView, CoordinatorLayout root2, SwipeRefreshLayout swipeRefresh) {
        this.add = add;
        this.authButton = authButton;
        this.devicesListView = devicesListView;
        this.emptyList = emptyList;
        this.loadingView = loadingView;
        this.root = root;
        this.swipeRefresh = swipeRefresh;
    }
    public static FragmentDevicesBinding inflate(LayoutInflater inflater) {
        int layoutId = LayoutIds.fragment_devices;
        View rootView = inflater.inflate(layoutId, null, false);
        // missingId starts as the id of add, so a missing add button falls straight to the throw.
        int missingId = ViewIds.add;
        FloatingActionButton add = (FloatingActionButton) ViewBindings.findChildViewById(missingId, rootView);
        if (add != null) {
            int authButtonId = ViewIds.authButton;
            LoadingButton authButton = (LoadingButton) ViewBindings.findChildViewById(authButtonId, rootView);
            if (authButton != null) {
                int devicesListViewId = ViewIds.devicesListView;
                RecyclerView devicesListView = (RecyclerView) ViewBindings.findChildViewById(devicesListViewId, rootView);
                if (devicesListView != null) {
                    int emptyListId = ViewIds.emptyList;
                    AppCompatTextView emptyList = (AppCompatTextView) ViewBindings.findChildViewById(emptyListId, rootView);
                    // Further checks depend on the earlier ones. For example, if emptyList and
                    // loadingView are both missing, only emptyList is named, because loadingView
                    // is never searched.
                    if (emptyList != null) {
                        int loadingViewId = ViewIds.loadingView;
                        ProgressBar loadingView = (ProgressBar) ViewBindings.findChildViewById(loadingViewId, rootView);
                        if (loadingView != null) {
                            // The cast comes before the last lookup, so a wrong root type throws
                            // ClassCastException even when swipeRefresh would also be missing.
                            CoordinatorLayout root = (CoordinatorLayout) rootView;
                            int swipeRefreshId = ViewIds.swipeRefresh;
                            SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(swipeRefreshId, rootView);
                            if (swipeRefresh != null) {
                                return new FragmentDevicesBinding(root, add, authButton, devicesListView, emptyList, loadingView, root, swipeRefresh);
                            }
                            missingId = swipeRefreshId;
                        } else {
                            missingId = loadingViewId;
                        }
                    } else {
                        missingId = emptyListId;
                    }
                } else {
                    missingId = devicesListViewId;
                }
            } else {
                missingId = authButtonId;
            }
        }
        // missingId now holds the id of the first view that failed, and that id is turned into its
        // resource name for the message.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
