/*
 * Inflates the device autostart settings screen and binds its enable switch, settings container,
 * loading indicator, save button, settings panel, refresh container, tabs and view pager into one
 * holder. The static inflate method checks eight children in order and returns an instance only
 * when all eight are present. If one is missing, it throws with the resource name of the first one
 * not found. The private constructor only copies references and does no checking of its own.
 */
package app.settings.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.dx.dxloadingbutton.lib.LoadingButton;
import com.google.android.material.tabs.TabLayout;

import app.config.LayoutIds;
import app.config.ViewIds;
import m4.ViewLookup;

/**
 * Fields are final and assigned once by the constructor, so a holder keeps referring to the same
 * views for its whole lifetime.
 */
public final class DeviceAutostartSettingsBinding {
    public final ConstraintLayout root;
    public final Switch autostartEnabled;
    public final LinearLayout autostartSettings;
    public final ProgressBar loadingView;
    public final LoadingButton saveButton;
    public final FrameLayout settingsPanel;
    public final SwipeRefreshLayout swipeRefresh;
    public final TabLayout tabs;
    public final ViewPager viewPager;

    private DeviceAutostartSettingsBinding(ConstraintLayout root, Switch autostartEnabled,
            LinearLayout autostartSettings, ProgressBar loadingView, LoadingButton saveButton,
            FrameLayout settingsPanel, SwipeRefreshLayout swipeRefresh, TabLayout tabs,
            ViewPager viewPager) {
        this.root = root;
        this.autostartEnabled = autostartEnabled;
        this.autostartSettings = autostartSettings;
        this.loadingView = loadingView;
        this.saveButton = saveButton;
        this.settingsPanel = settingsPanel;
        this.swipeRefresh = swipeRefresh;
        this.tabs = tabs;
        this.viewPager = viewPager;
    }

    /**
     * Lookup order is autostartEnabled, autostartSettings, loadingView, saveButton, settingsPanel,
     * swipeRefresh, tabs, viewPager. Because id is reassigned before each lookup, a missing
     * saveButton gives a message naming saveButton, and settingsPanel and the later views are not
     * searched.
     */
    public static DeviceAutostartSettingsBinding inflate(LayoutInflater inflater) {
        // The null parent and false attachToRoot give a detached view tree that the caller must
        // attach.
        View rootView = inflater.inflate(LayoutIds.fragment_device_autostart_settings, null, false);
        int id = ViewIds.autostartEnabled;
        Switch autostartEnabled = (Switch) ViewLookup.findChildView(id, rootView);
        if (autostartEnabled != null) {
            id = ViewIds.autostartSettings;
            LinearLayout autostartSettings = (LinearLayout) ViewLookup.findChildView(id,
                    rootView);
            if (autostartSettings != null) {
                id = ViewIds.loadingView;
                ProgressBar loadingView = (ProgressBar) ViewLookup.findChildView(id, rootView);
                if (loadingView != null) {
                    id = ViewIds.saveButton;
                    LoadingButton saveButton = (LoadingButton) ViewLookup.findChildView(id,
                            rootView);
                    if (saveButton != null) {
                        id = ViewIds.settingsPanel;
                        FrameLayout settingsPanel = (FrameLayout) ViewLookup.findChildView(id,
                                rootView);
                        if (settingsPanel != null) {
                            id = ViewIds.swipeRefresh;
                            SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewLookup.findChildView(id,
                                    rootView);
                            if (swipeRefresh != null) {
                                id = ViewIds.tabs;
                                TabLayout tabs = (TabLayout) ViewLookup.findChildView(id, rootView);
                                if (tabs != null) {
                                    id = ViewIds.viewPager;
                                    ViewPager viewPager = (ViewPager) ViewLookup.findChildView(id,
                                            rootView);
                                    if (viewPager != null) {
                                        // The root cast occurs only after all eight children are
                                        // found. A layout whose root is not a ConstraintLayout
                                        // therefore fails with a ClassCastException at this point.
                                        return new DeviceAutostartSettingsBinding(
                                                (ConstraintLayout) rootView, autostartEnabled, autostartSettings,
                                                loadingView, saveButton, settingsPanel, swipeRefresh, tabs, viewPager);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever any of the eight lookups returns null; the resource name makes the
        // message identify the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
