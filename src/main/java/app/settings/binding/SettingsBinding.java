/*
 * Inflates the top-level settings layout and binds its ConstraintLayout root together with eight
 * child views. The children are a ProgressBar, the five LinearLayouts navCoordiantesSettings,
 * navMainSettings, navPhoneSettings, navTrackingSettings and preheaterSettings, a settings
 * LinearLayout and a SwipeRefreshLayout. The static inflate method finds each child by ID in a
 * fixed order and stops at the first null, throwing a NullPointerException that names it;
 * otherwise it builds the binding. Unlike HeaterSettingsBinding, MainSettingsBinding and
 * PhoneSettingsBinding, this class stores the root in a field named root and has no rootView
 * field.
 */
package app.settings.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import viewbinding.ViewBindings;
import app.config.LayoutIds;
import app.config.ViewIds;

/**
 * Instances exist only through inflate, so every field is non-null once a binding is returned.
 */
public final class SettingsBinding {
    public final ProgressBar loadingView;
    public final LinearLayout navCoordiantesSettings;
    public final LinearLayout navMainSettings;
    public final LinearLayout navPhoneSettings;
    public final LinearLayout navTrackingSettings;
    public final LinearLayout preheaterSettings;
    /**
     * root is the inflated layout root itself, not a child found by ID.
     */
    public final ConstraintLayout root;
    public final LinearLayout settings;
    public final SwipeRefreshLayout swipeRefresh;

    // The first parameter is the same view as root and is not stored separately.
    private SettingsBinding(ConstraintLayout rootView, ProgressBar loadingView, LinearLayout navCoordiantesSettings, LinearLayout navMainSettings, LinearLayout navPhoneSettings, LinearLayout navTrackingSettings, LinearLayout preheaterSettings, ConstraintLayout root, LinearLayout settings, SwipeRefreshLayout swipeRefresh) {
        this.loadingView = loadingView;
        this.navCoordiantesSettings = navCoordiantesSettings;
        this.navMainSettings = navMainSettings;
        this.navPhoneSettings = navPhoneSettings;
        this.navTrackingSettings = navTrackingSettings;
        this.preheaterSettings = preheaterSettings;
        this.root = root;
        this.settings = settings;
        this.swipeRefresh = swipeRefresh;
    }

    // Inflates the layout and looks up every required child view; throws if one is missing.
    public static SettingsBinding inflate(LayoutInflater inflater) {
        // The layout is inflated detached, with no parent, so the caller has to attach root.
        View rootView = inflater.inflate(LayoutIds.fragment_nav_settings, null, false);
        // id is preset to the first lookup's ID, so a failure there is reported without any
        // further assignment.
        int id = ViewIds.loadingView;
        ProgressBar loadingView = (ProgressBar) ViewBindings.findChildViewById(id, rootView);
        if (loadingView != null) {
            int id2 = ViewIds.navCoordiantesSettings;
            LinearLayout navCoordiantesSettings = (LinearLayout) ViewBindings.findChildViewById(id2, rootView);
            if (navCoordiantesSettings != null) {
                int id3 = ViewIds.navMainSettings;
                LinearLayout navMainSettings = (LinearLayout) ViewBindings.findChildViewById(id3, rootView);
                if (navMainSettings != null) {
                    int id4 = ViewIds.navPhoneSettings;
                    LinearLayout navPhoneSettings = (LinearLayout) ViewBindings.findChildViewById(id4, rootView);
                    if (navPhoneSettings != null) {
                        int id5 = ViewIds.navTrackingSettings;
                        LinearLayout navTrackingSettings = (LinearLayout) ViewBindings.findChildViewById(id5, rootView);
                        if (navTrackingSettings != null) {
                            int id6 = ViewIds.preheaterSettings;
                            LinearLayout preheaterSettings = (LinearLayout) ViewBindings.findChildViewById(id6, rootView);
                            if (preheaterSettings != null) {
                                // The root cast sits between the preheaterSettings and settings
                                // lookups and needs no null check, since it is the inflater's
                                // result. It throws ClassCastException if the layout root is not a
                                // ConstraintLayout. It never runs if an earlier lookup has already
                                // failed.
                                ConstraintLayout root = (ConstraintLayout) rootView;
                                int id7 = ViewIds.settings;
                                LinearLayout settings = (LinearLayout) ViewBindings.findChildViewById(id7, rootView);
                                if (settings != null) {
                                    int id8 = ViewIds.swipeRefresh;
                                    SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(id8, rootView);
                                    if (swipeRefresh != null) {
                                        // root is passed twice: once as the constructor's first
                                        // parameter and once for the root field.
                                        return new SettingsBinding(root, loadingView, navCoordiantesSettings, navMainSettings, navPhoneSettings, navTrackingSettings, preheaterSettings, root, settings, swipeRefresh);
                                    }
                                    id = id8;
                                } else {
                                    // For example, a missing settings view sets id to id7, so the
                                    // message names settings even though root has already been
                                    // cast.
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
        // Only the first missing ID in lookup order reaches the message; getResourceName throws
        // Resources.NotFoundException if the ID is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
