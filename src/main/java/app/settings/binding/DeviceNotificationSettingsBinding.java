/*
 * Inflates the device notification settings screen and binds its notification list, loading
 * indicator, save button and refresh container into one holder. The static inflate method checks
 * the four children in order and calls the private constructor only when all are found. Otherwise
 * it throws with the resource name of the first one missing.
 */
package app.settings.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dx.dxloadingbutton.lib.LoadingButton;

import app.config.LayoutIds;
import app.config.ViewIds;
import m4.ViewLookup;

public final class DeviceNotificationSettingsBinding {
    public final ConstraintLayout root;
    public final RecyclerView devicesNotificationsList;
    public final ProgressBar loadingView;
    public final LoadingButton saveButton;
    public final SwipeRefreshLayout swipeRefresh;

    private DeviceNotificationSettingsBinding(ConstraintLayout root,
            RecyclerView devicesNotificationsList, ProgressBar loadingView, LoadingButton saveButton,
            SwipeRefreshLayout swipeRefresh) {
        this.root = root;
        this.devicesNotificationsList = devicesNotificationsList;
        this.loadingView = loadingView;
        this.saveButton = saveButton;
        this.swipeRefresh = swipeRefresh;
    }

    /**
     * id is updated before each lookup, so if devicesNotificationsList and loadingView are found
     * but saveButton is not, the exception names saveButton.
     */
    public static DeviceNotificationSettingsBinding inflate(LayoutInflater inflater) {
        View rootView = inflater.inflate(LayoutIds.fragment_device_notification_settings, null, false);
        int id = ViewIds.devicesNotificationsList;
        RecyclerView devicesNotificationsList = (RecyclerView) ViewLookup.findChildView(id, rootView);
        if (devicesNotificationsList != null) {
            id = ViewIds.loadingView;
            ProgressBar loadingView = (ProgressBar) ViewLookup.findChildView(id, rootView);
            if (loadingView != null) {
                id = ViewIds.saveButton;
                LoadingButton saveButton = (LoadingButton) ViewLookup.findChildView(id, rootView);
                if (saveButton != null) {
                    id = ViewIds.swipeRefresh;
                    SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewLookup.findChildView(id,
                            rootView);
                    if (swipeRefresh != null) {
                        // The root cast requires the layout's root element to be a
                        // ConstraintLayout; any other type throws ClassCastException here.
                        return new DeviceNotificationSettingsBinding((ConstraintLayout) rootView,
                                devicesNotificationsList, loadingView, saveButton, swipeRefresh);
                    }
                }
            }
        }
        // Reached only after a null lookup; getResourceName makes the missing ID readable in the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
