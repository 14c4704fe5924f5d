/*
 * Inflates the main app settings layout and gathers its eight required children and its root
 * ScrollView into final fields. The inflate method looks up each child by ID in a fixed order and
 * returns a binding only when all are found. Otherwise it throws and names the first absent view,
 * using the same ID-tracking chain as the other settings bindings.
 */
package app.settings.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatTextView;

import app.config.LayoutIds;
import app.config.ViewIds;
import m4.ViewFinder;

public final class AppMainSettingsBinding {
    public final Switch enablePin;
    public final AppCompatTextView language;
    public final LinearLayout languagePanel;
    public final AppCompatTextView mapType;
    public final LinearLayout mapTypePanel;
    public final AppCompatTextView resetPinCode;
    public final ScrollView root;
    public final AppCompatTextView theme;
    public final LinearLayout themePanel;

    /**
     * root is set from the eighth argument, and inflate passes the same ScrollView as the first
     * argument too. Parameters map to fields purely by position.
     */
    private AppMainSettingsBinding(ScrollView scrollView, Switch switchR, AppCompatTextView appCompatTextView, LinearLayout linearLayout, AppCompatTextView appCompatTextView2, LinearLayout linearLayout2, AppCompatTextView appCompatTextView3, ScrollView scrollView2, AppCompatTextView appCompatTextView4, LinearLayout linearLayout3) {
        this.enablePin = switchR;
        this.language = appCompatTextView;
        this.languagePanel = linearLayout;
        this.mapType = appCompatTextView2;
        this.mapTypePanel = linearLayout2;
        this.resetPinCode = appCompatTextView3;
        this.root = scrollView2;
        this.theme = appCompatTextView4;
        this.themePanel = linearLayout3;
    }

    public static AppMainSettingsBinding inflate(LayoutInflater layoutInflater) {
        int resourceId = LayoutIds.fragment_app_main_settings;
        // The hierarchy is created without a parent and without inflater-generated layout
        // parameters, so the caller must attach the returned root itself.
        View view = layoutInflater.inflate(resourceId, null, false);
        resourceId = ViewIds.enablePin;
        Switch switchR = (Switch) ViewFinder.findChildView(resourceId, view);
        if (switchR != null) {
            resourceId = ViewIds.language;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.findChildView(resourceId, view);
            if (appCompatTextView != null) {
                resourceId = ViewIds.languagePanel;
                LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildView(resourceId, view);
                if (linearLayout != null) {
                    resourceId = ViewIds.mapType;
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewFinder.findChildView(resourceId, view);
                    if (appCompatTextView2 != null) {
                        resourceId = ViewIds.mapTypePanel;
                        LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findChildView(resourceId, view);
                        if (linearLayout2 != null) {
                            resourceId = ViewIds.resetPinCode;
                            AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewFinder.findChildView(resourceId, view);
                            if (appCompatTextView3 != null) {
                                // Cast with no null check, after the first six lookups succeed. If
                                // the layout's top view is not a ScrollView, this raises
                                // ClassCastException rather than the missing-view error.
                                ScrollView scrollView = (ScrollView) view;
                                resourceId = ViewIds.theme;
                                AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewFinder.findChildView(resourceId, view);
                                if (appCompatTextView4 != null) {
                                    resourceId = ViewIds.themePanel;
                                    LinearLayout linearLayout3 = (LinearLayout) ViewFinder.findChildView(resourceId, view);
                                    if (linearLayout3 != null) {
                                        return new AppMainSettingsBinding(scrollView, switchR, appCompatTextView, linearLayout, appCompatTextView2, linearLayout2, appCompatTextView3, scrollView, appCompatTextView4, linearLayout3);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // resourceId still holds the ID of the lookup that returned null. For instance, a layout
        // without mapTypePanel passes four checks, and the message names mapTypePanel's resource,
        // because theme and themePanel are never searched.
        String resourceName = view.getResources().getResourceName(resourceId);
        // Throwing instead of returning null means every field of a returned binding is set.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
