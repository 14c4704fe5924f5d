/*
 * Inflates the heater settings layout and holds typed references to its ConstraintLayout root and
 * eight child views found by ID. The constructor is private, so the static inflate method is the
 * only way to build an instance. inflate looks up each child in a fixed order and calls the
 * constructor only when every lookup has returned a view. If a lookup fails, it throws a
 * NullPointerException naming the first missing ID, so every field of a returned binding is
 * non-null.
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

import viewbinding.ViewBindings;
import app.config.LayoutIds;
import app.config.ViewIds;

/**
 * The fields are public and final and are assigned once in the constructor, so callers read the
 * views directly and cannot replace them.
 */
public final class HeaterSettingsBinding {
    public final Switch heaterEnabled;
    public final LinearLayout heaterSettings;
    public final ProgressBar loadingView;
    /**
     * This is the inflated layout root itself, not a child found by ID; the cast in inflate throws
     * ClassCastException if the layout's top element is not a ConstraintLayout.
     */
    public final ConstraintLayout rootView;
    public final LoadingButton saveButton;
    public final FrameLayout settingsPanel;
    public final SwipeRefreshLayout swipeRefresh;
    public final TabLayout tabs;
    public final ViewPager viewPager;

    private HeaterSettingsBinding(ConstraintLayout rootView, Switch heaterEnabled, LinearLayout heaterSettings, ProgressBar loadingView, LoadingButton saveButton, FrameLayout settingsPanel, SwipeRefreshLayout swipeRefresh, TabLayout tabs, ViewPager viewPager) {
        this.rootView = rootView;
        this.heaterEnabled = heaterEnabled;
        this.heaterSettings = heaterSettings;
        this.loadingView = loadingView;
        this.saveButton = saveButton;
        this.settingsPanel = settingsPanel;
        this.swipeRefresh = swipeRefresh;
        this.tabs = tabs;
        this.viewPager = viewPager;
    }

    // Inflates the layout and looks up every required child view; throws if one is missing.
    public static HeaterSettingsBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the new hierarchy detached, so the caller
        // has to add rootView to its own container.
        View rootView = inflater.inflate(LayoutIds.fragment_nav_heater_settings, null, false);
        // id starts as the first required ID, so a failure on the very first lookup is already
        // recorded without any assignment in the else chain.
        int id = ViewIds.heaterEnabled;
        // Each cast assumes the view at this ID has that class; a mismatched layout throws
        // ClassCastException here instead of the missing-view exception.
        Switch heaterEnabled = (Switch) ViewBindings.findChildViewById(id, rootView);
        if (heaterEnabled != null) {
            int id2 = ViewIds.heaterSettings;
            LinearLayout heaterSettings = (LinearLayout) ViewBindings.findChildViewById(id2, rootView);
            if (heaterSettings != null) {
                int id3 = ViewIds.loadingView;
                ProgressBar loadingView = (ProgressBar) ViewBindings.findChildViewById(id3, rootView);
                if (loadingView != null) {
                    int id4 = ViewIds.saveButton;
                    LoadingButton saveButton = (LoadingButton) ViewBindings.findChildViewById(id4, rootView);
                    if (saveButton != null) {
                        int id5 = ViewIds.settingsPanel;
                        FrameLayout settingsPanel = (FrameLayout) ViewBindings.findChildViewById(id5, rootView);
                        if (settingsPanel != null) {
                            int id6 = ViewIds.swipeRefresh;
                            SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(id6, rootView);
                            if (swipeRefresh != null) {
                                int id7 = ViewIds.tabs;
                                TabLayout tabs = (TabLayout) ViewBindings.findChildViewById(id7, rootView);
                                if (tabs != null) {
                                    int id8 = ViewIds.viewPager;
                                    ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(id8, rootView);
                                    if (viewPager != null) {
                                        // This line is reached only when all eight lookups
                                        // succeeded, in the order heaterEnabled through viewPager.
                                        return new HeaterSettingsBinding((ConstraintLayout) rootView, heaterEnabled, heaterSettings, loadingView, saveButton, settingsPanel, swipeRefresh, tabs, viewPager);
                                    }
                                    // Each fall-through branch copies the ID whose lookup just
                                    // failed into id. For example, if saveButton is absent, id
                                    // becomes id4 and the settingsPanel, swipeRefresh, tabs and
                                    // viewPager lookups never run.
                                    id = id8;
                                } else {
                                    id = id7;
                                }
                            } else {
                                id = id6;
                            }
                        } else {
                            id = id5;
                        }
                    } else {
                        id = id4;
                    }
                } else {
                    id = id3;
                }
            } else {
                id = id2;
            }
        }
        // Turns the numeric ID into its resource name for the message; Resources.getResourceName
        // throws Resources.NotFoundException instead if the ID does not resolve.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
