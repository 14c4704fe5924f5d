/*
 * Inflates the device data settings screen and binds three toggles for alarm events, reconnect and
 * roaming, two slider views, a save button, a loading indicator and the settings and refresh
 * containers into one holder. The static inflate method looks up nine children in a fixed order.
 * It builds an instance only if each one is found, so callers can use every field without null
 * checks. If a child is missing, it throws with the resource name of that child's ID.
 */
package app.settings.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dx.dxloadingbutton.lib.LoadingButton;

import app.config.LayoutIds;
import app.config.ViewIds;
import m4.ViewLookup;
import ru.melritra.ui.views.settings.SettingsSliderView;

/**
 * The two SettingsSliderView fields, saveModeTime and utcOffset, are looked up and cast like the
 * platform widgets.
 */
public final class DeviceDataSettingsBinding {
    public final ConstraintLayout root;
    public final Switch alarmEventEnabled;
    public final Switch enableReconnect;
    public final ProgressBar loadingView;
    public final Switch roamingEnabled;
    public final LoadingButton saveButton;
    public final SettingsSliderView saveModeTime;
    public final LinearLayout settings;
    public final SwipeRefreshLayout swipeRefresh;
    public final SettingsSliderView utcOffset;

    private DeviceDataSettingsBinding(ConstraintLayout root, Switch alarmEventEnabled,
            Switch enableReconnect, ProgressBar loadingView, Switch roamingEnabled,
            LoadingButton saveButton, SettingsSliderView saveModeTime, LinearLayout settings,
            SwipeRefreshLayout swipeRefresh, SettingsSliderView utcOffset) {
        this.root = root;
        this.alarmEventEnabled = alarmEventEnabled;
        this.enableReconnect = enableReconnect;
        this.loadingView = loadingView;
        this.roamingEnabled = roamingEnabled;
        this.saveButton = saveButton;
        this.saveModeTime = saveModeTime;
        this.settings = settings;
        this.swipeRefresh = swipeRefresh;
        this.utcOffset = utcOffset;
    }

    /**
     * The chain checks alarmEventEnabled, enableReconnect, loadingView, roamingEnabled,
     * saveButton, saveModeTime, settings, swipeRefresh and then utcOffset. For example, if
     * roamingEnabled is missing, the last three lookups never run and the thrown message names
     * roamingEnabled.
     */
    public static DeviceDataSettingsBinding inflate(LayoutInflater inflater) {
        View rootView = inflater.inflate(LayoutIds.fragment_device_data_settings, null, false);
        int id = ViewIds.alarmEventEnabled;
        Switch alarmEventEnabled = (Switch) ViewLookup.findChildView(id, rootView);
        if (alarmEventEnabled != null) {
            id = ViewIds.enableReconnect;
            Switch enableReconnect = (Switch) ViewLookup.findChildView(id, rootView);
            if (enableReconnect != null) {
                id = ViewIds.loadingView;
                ProgressBar loadingView = (ProgressBar) ViewLookup.findChildView(id, rootView);
                if (loadingView != null) {
                    id = ViewIds.roamingEnabled;
                    Switch roamingEnabled = (Switch) ViewLookup.findChildView(id, rootView);
                    if (roamingEnabled != null) {
                        id = ViewIds.saveButton;
                        LoadingButton saveButton = (LoadingButton) ViewLookup.findChildView(id,
                                rootView);
                        if (saveButton != null) {
                            id = ViewIds.saveModeTime;
                            // A view with this ID but a different class makes the cast throw
                            // ClassCastException, not the missing-view error.
                            SettingsSliderView saveModeTime = (SettingsSliderView) ViewLookup.findChildView(id,
                                    rootView);
                            if (saveModeTime != null) {
                                id = ViewIds.settings;
                                LinearLayout settings = (LinearLayout) ViewLookup.findChildView(id,
                                        rootView);
                                if (settings != null) {
                                    id = ViewIds.swipeRefresh;
                                    SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewLookup.findChildView(id,
                                            rootView);
                                    if (swipeRefresh != null) {
                                        id = ViewIds.utcOffset;
                                        SettingsSliderView utcOffset = (SettingsSliderView) ViewLookup.findChildView(id,
                                                rootView);
                                        if (utcOffset != null) {
                                            // rootView is cast to ConstraintLayout only here, once
                                            // all nine children exist. A different root element
                                            // type fails at this line.
                                            return new DeviceDataSettingsBinding((ConstraintLayout) rootView,
                                                    alarmEventEnabled, enableReconnect, loadingView, roamingEnabled,
                                                    saveButton, saveModeTime, settings, swipeRefresh, utcOffset);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the ID of the lookup that returned null. getResourceName turns it into a
        // package:type/entry string so the message names the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
