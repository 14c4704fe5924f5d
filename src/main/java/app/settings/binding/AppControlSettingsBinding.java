/*
 * Inflates the app control settings layout and collects twenty required child views plus the root
 * ScrollView into one immutable holder. Screen code then reaches switches, text rows and panels
 * through final fields instead of repeated lookups. Instances come only from the static inflate
 * method, because the constructor is private. That method inflates a fresh hierarchy with no
 * parent and looks up each required child by ID in a fixed order. It either returns a binding in
 * which every looked-up field is non-null or throws, so callers need no null checks on these
 * references.
 */
package app.settings.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;

import app.config.LayoutIds;
import app.config.ViewIds;
import m4.ViewFinder;

/**
 * Field order matches the constructor parameters and the order of the checks in inflate, which is
 * alphabetical by view ID. Keep new fields, parameters and lookups aligned, because the
 * constructor assigns by position only.
 */
public final class AppControlSettingsBinding {
    public final Switch batteryTemp;
    public final AppCompatTextView controlBottomPanelType;
    public final LinearLayout controlBottomPanelTypePanel;
    public final MaterialCardView controlViewPanel;
    public final Switch enableRpms;
    public final Switch enableSound;
    public final Switch enableTmpsSensors;
    public final Switch engineTempEnabled;
    public final AppCompatTextView fuelLevel;
    public final LinearLayout fuelLevelPanel;
    public final Switch internalTempEnabled;
    public final AppCompatTextView mileage;
    public final LinearLayout mileagePanel;
    public final AppCompatTextView outTemp;
    public final LinearLayout outTempPanel;
    /**
     * Top of the inflated hierarchy rather than a looked-up child. Inflate leaves it without a
     * parent, so the caller must attach it.
     */
    public final ScrollView root;
    public final MaterialCardView sensorsViewPanel;
    public final LinearLayout skinColorPanel;
    public final AppCompatTextView skinViewType;
    public final LinearLayout skinViewTypePanel;
    public final AppCompatTextView tvSkinColor;

    /**
     * Receives the root view twice, as the first and the seventeenth argument. The field is taken
     * from the seventeenth, and inflate passes the same ScrollView in both slots. Arguments reach
     * fields by position alone, so two Switch or two text-view arguments swapped in a call would
     * still compile but bind the wrong widgets.
     */
    private AppControlSettingsBinding(ScrollView scrollView, Switch switchR, AppCompatTextView appCompatTextView, LinearLayout linearLayout, MaterialCardView materialCardView, Switch switchR2, Switch switchR3, Switch switchR4, Switch switchR5, AppCompatTextView appCompatTextView2, LinearLayout linearLayout2, Switch switchR6, AppCompatTextView appCompatTextView3, LinearLayout linearLayout3, AppCompatTextView appCompatTextView4, LinearLayout linearLayout4, ScrollView scrollView2, MaterialCardView materialCardView2, LinearLayout linearLayout5, AppCompatTextView appCompatTextView5, LinearLayout linearLayout6, AppCompatTextView appCompatTextView6) {
        this.batteryTemp = switchR;
        this.controlBottomPanelType = appCompatTextView;
        this.controlBottomPanelTypePanel = linearLayout;
        this.controlViewPanel = materialCardView;
        this.enableRpms = switchR2;
        this.enableSound = switchR3;
        this.enableTmpsSensors = switchR4;
        this.engineTempEnabled = switchR5;
        this.fuelLevel = appCompatTextView2;
        this.fuelLevelPanel = linearLayout2;
        this.internalTempEnabled = switchR6;
        this.mileage = appCompatTextView3;
        this.mileagePanel = linearLayout3;
        this.outTemp = appCompatTextView4;
        this.outTempPanel = linearLayout4;
        this.root = scrollView2;
        this.sensorsViewPanel = materialCardView2;
        this.skinColorPanel = linearLayout5;
        this.skinViewType = appCompatTextView5;
        this.skinViewTypePanel = linearLayout6;
        this.tvSkinColor = appCompatTextView6;
    }

    /**
     * Each lookup stores its ID in resourceId before searching. When a check fails and control
     * falls out of the nested ifs, resourceId therefore still names the first missing view. For
     * example, if the layout lacked controlViewPanel, the first three lookups succeed and the
     * fourth yields null. The exception then names controlViewPanel's resource, and the later IDs
     * are never examined.
     */
    public static AppControlSettingsBinding inflate(LayoutInflater layoutInflater) {
        int resourceId = LayoutIds.fragment_app_control_settings;
        // A null parent with attachToRoot false returns the layout's own top view, detached. With
        // no parent the inflater generates no layout parameters for that view, and the caller
        // decides where it goes.
        View view = layoutInflater.inflate(resourceId, null, false);
        resourceId = ViewIds.batteryTemp;
        // Each cast assumes the layout declares this ID on a view of this class. A view with the
        // right ID but another type raises ClassCastException here, not the missing-view error at
        // the end.
        Switch switchR = (Switch) ViewFinder.findChildView(resourceId, view);
        if (switchR != null) {
            resourceId = ViewIds.controlBottomPanelType;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.findChildView(resourceId, view);
            if (appCompatTextView != null) {
                resourceId = ViewIds.controlBottomPanelTypePanel;
                LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildView(resourceId, view);
                if (linearLayout != null) {
                    resourceId = ViewIds.controlViewPanel;
                    MaterialCardView materialCardView = (MaterialCardView) ViewFinder.findChildView(resourceId, view);
                    if (materialCardView != null) {
                        resourceId = ViewIds.enableRpms;
                        Switch switchR2 = (Switch) ViewFinder.findChildView(resourceId, view);
                        if (switchR2 != null) {
                            resourceId = ViewIds.enableSound;
                            Switch switchR3 = (Switch) ViewFinder.findChildView(resourceId, view);
                            if (switchR3 != null) {
                                resourceId = ViewIds.enableTmpsSensors;
                                Switch switchR4 = (Switch) ViewFinder.findChildView(resourceId, view);
                                if (switchR4 != null) {
                                    resourceId = ViewIds.engineTempEnabled;
                                    Switch switchR5 = (Switch) ViewFinder.findChildView(resourceId, view);
                                    if (switchR5 != null) {
                                        resourceId = ViewIds.fuelLevel;
                                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewFinder.findChildView(resourceId, view);
                                        if (appCompatTextView2 != null) {
                                            resourceId = ViewIds.fuelLevelPanel;
                                            LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findChildView(resourceId, view);
                                            if (linearLayout2 != null) {
                                                resourceId = ViewIds.internalTempEnabled;
                                                Switch switchR6 = (Switch) ViewFinder.findChildView(resourceId, view);
                                                if (switchR6 != null) {
                                                    resourceId = ViewIds.mileage;
                                                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewFinder.findChildView(resourceId, view);
                                                    if (appCompatTextView3 != null) {
                                                        resourceId = ViewIds.mileagePanel;
                                                        LinearLayout linearLayout3 = (LinearLayout) ViewFinder.findChildView(resourceId, view);
                                                        if (linearLayout3 != null) {
                                                            resourceId = ViewIds.outTemp;
                                                            AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewFinder.findChildView(resourceId, view);
                                                            if (appCompatTextView4 != null) {
                                                                resourceId = ViewIds.outTempPanel;
                                                                LinearLayout linearLayout4 = (LinearLayout) ViewFinder.findChildView(resourceId, view);
                                                                if (linearLayout4 != null) {
                                                                    // Reached only after the first fifteen children are
                                                                    // found, and cast with no null check because inflate
                                                                    // returns the hierarchy's top view. If that top view
                                                                    // were not a ScrollView, this line throws
                                                                    // ClassCastException instead of the missing-view
                                                                    // error.
                                                                    ScrollView scrollView = (ScrollView) view;
                                                                    resourceId = ViewIds.sensorsViewPanel;
                                                                    MaterialCardView materialCardView2 = (MaterialCardView) ViewFinder.findChildView(resourceId, view);
                                                                    if (materialCardView2 != null) {
                                                                        resourceId = ViewIds.skinColorPanel;
                                                                        LinearLayout linearLayout5 = (LinearLayout) ViewFinder.findChildView(resourceId, view);
                                                                        if (linearLayout5 != null) {
                                                                            resourceId = ViewIds.skinViewType;
                                                                            AppCompatTextView appCompatTextView5 = (AppCompatTextView) ViewFinder.findChildView(resourceId, view);
                                                                            if (appCompatTextView5 != null) {
                                                                                resourceId = ViewIds.skinViewTypePanel;
                                                                                LinearLayout linearLayout6 = (LinearLayout) ViewFinder.findChildView(resourceId, view);
                                                                                if (linearLayout6 != null) {
                                                                                    resourceId = ViewIds.tvSkinColor;
                                                                                    AppCompatTextView appCompatTextView6 = (AppCompatTextView) ViewFinder.findChildView(resourceId, view);
                                                                                    if (appCompatTextView6 != null) {
                                                                                        // Reached only when all twenty lookups succeeded,
                                                                                        // and scrollView fills both root slots of the
                                                                                        // constructor.
                                                                                        return new AppControlSettingsBinding(scrollView, switchR, appCompatTextView, linearLayout, materialCardView, switchR2, switchR3, switchR4, switchR5, appCompatTextView2, linearLayout2, switchR6, appCompatTextView3, linearLayout3, appCompatTextView4, linearLayout4, scrollView, materialCardView2, linearLayout5, appCompatTextView5, linearLayout6, appCompatTextView6);
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Shared failure path for every null check above. getResourceName turns the numeric ID
        // left in resourceId into its package:type/entry name, so the message says which view the
        // layout lacks. Checking stops at the first failure, so fixing one missing ID can reveal
        // the next.
        String resourceName = view.getResources().getResourceName(resourceId);
        // Throwing here rather than returning null lets callers rely on a non-null binding from
        // inflate.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
