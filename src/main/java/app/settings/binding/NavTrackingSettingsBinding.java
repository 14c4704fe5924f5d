/*
 * Inflates the navigation tracking settings layout and exposes twenty-two required children, plus
 * its ConstraintLayout root, as final fields. The children include switches, text rows with their
 * panels, cards, a slider, a progress bar, a LoadingButton and a SwipeRefreshLayout. Only the
 * static inflate method creates instances. It builds a detached hierarchy, checks each child by ID
 * in a fixed order, and either returns the fully filled binding or throws naming the first absent
 * view. Unlike the ScrollView-rooted settings bindings, this one stores its root under rootView
 * and passes it to the constructor once.
 */
package app.settings.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dx.dxloadingbutton.lib.LoadingButton;
import com.google.android.material.card.MaterialCardView;

import app.config.LayoutIds;
import app.config.ViewIds;
import m4.ViewFinder;
import ru.melritra.ui.views.settings.SettingsSliderView;

/**
 * Twenty-two fields come from ID lookups, and rootView alone is the inflated top view. Field
 * order, constructor parameters and lookup order all line up, and anyone changing the layout must
 * keep them aligned.
 */
public final class NavTrackingSettingsBinding {
    /**
     * Detached top of the hierarchy. Inflate casts it to ConstraintLayout only in the final
     * constructor call, so a top view of another type fails with ClassCastException after all
     * lookups have passed.
     */
    public final ConstraintLayout rootView;
    public final MaterialCardView accelerometerPanel;
    public final SettingsSliderView accelerometrSensitivity;
    public final TextView blockingTimeout;
    public final LinearLayout blockingTimeoutPanel;
    public final Switch enableAccelerometer;
    public final Switch enableEngineBLocking;
    public final Switch enableTrackingMode;
    public final TextView exitMode;
    public final LinearLayout exitModePanel;
    public final TextView heaterType;
    public final LinearLayout heaterTypePanel;
    public final Switch linInputBlock;
    public final ProgressBar loadingView;
    public final MaterialCardView nav11Panel;
    public final MaterialCardView nav12Panel;
    public final Switch rhmBlock;
    public final LoadingButton saveButton;
    public final LinearLayout settings;
    public final SwipeRefreshLayout swipeRefresh;
    public final Switch trackingBlock;
    public final TextView trackingDuration;
    public final LinearLayout trackingModeDurationPanel;

    /**
     * Assigns fields strictly by position. With six Switch, four TextView, five LinearLayout and
     * three MaterialCardView parameters, swapping two of the same type in the call compiles but
     * binds the wrong widgets.
     */
    private NavTrackingSettingsBinding(ConstraintLayout constraintLayout, MaterialCardView materialCardView, SettingsSliderView settingsSliderView, TextView textView, LinearLayout linearLayout, Switch switchR, Switch switchR2, Switch switchR3, TextView textView2, LinearLayout linearLayout2, TextView textView3, LinearLayout linearLayout3, Switch switchR4, ProgressBar progressBar, MaterialCardView materialCardView2, MaterialCardView materialCardView3, Switch switchR5, LoadingButton loadingButton, LinearLayout linearLayout4, SwipeRefreshLayout swipeRefreshLayout, Switch switchR6, TextView textView4, LinearLayout linearLayout5) {
        this.rootView = constraintLayout;
        this.accelerometerPanel = materialCardView;
        this.accelerometrSensitivity = settingsSliderView;
        this.blockingTimeout = textView;
        this.blockingTimeoutPanel = linearLayout;
        this.enableAccelerometer = switchR;
        this.enableEngineBLocking = switchR2;
        this.enableTrackingMode = switchR3;
        this.exitMode = textView2;
        this.exitModePanel = linearLayout2;
        this.heaterType = textView3;
        this.heaterTypePanel = linearLayout3;
        this.linInputBlock = switchR4;
        this.loadingView = progressBar;
        this.nav11Panel = materialCardView2;
        this.nav12Panel = materialCardView3;
        this.rhmBlock = switchR5;
        this.saveButton = loadingButton;
        this.settings = linearLayout4;
        this.swipeRefresh = swipeRefreshLayout;
        this.trackingBlock = switchR6;
        this.trackingDuration = textView4;
        this.trackingModeDurationPanel = linearLayout5;
    }

    /**
     * Every lookup first writes its ID into resourceId, so after a failed check the variable names
     * that view when control falls through to the throw. A layout missing loadingView, for
     * example, passes twelve checks and fails on the thirteenth. The message then names
     * loadingView, and nav11Panel and the later IDs are never searched.
     */
    public static NavTrackingSettingsBinding inflate(LayoutInflater layoutInflater) {
        int resourceId = LayoutIds.fragment_nav_tracking_settings;
        // A null parent with attachToRoot false returns the top view unattached and without
        // inflater-generated layout parameters, and the caller places it.
        View view = layoutInflater.inflate(resourceId, null, false);
        resourceId = ViewIds.accelerometerPanel;
        MaterialCardView materialCardView = (MaterialCardView) ViewFinder.findChildView(resourceId, view);
        if (materialCardView != null) {
            resourceId = ViewIds.accelerometrSensitivity;
            // The cast requires the layout to declare accelerometrSensitivity as a
            // SettingsSliderView or a subclass of it. Any other class throws ClassCastException
            // here rather than reaching the missing-view message.
            SettingsSliderView settingsSliderView = (SettingsSliderView) ViewFinder.findChildView(resourceId, view);
            if (settingsSliderView != null) {
                resourceId = ViewIds.blockingTimeout;
                TextView textView = (TextView) ViewFinder.findChildView(resourceId, view);
                if (textView != null) {
                    resourceId = ViewIds.blockingTimeoutPanel;
                    LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildView(resourceId, view);
                    if (linearLayout != null) {
                        resourceId = ViewIds.enableAccelerometer;
                        Switch switchR = (Switch) ViewFinder.findChildView(resourceId, view);
                        if (switchR != null) {
                            resourceId = ViewIds.enableEngineBLocking;
                            Switch switchR2 = (Switch) ViewFinder.findChildView(resourceId, view);
                            if (switchR2 != null) {
                                resourceId = ViewIds.enableTrackingMode;
                                Switch switchR3 = (Switch) ViewFinder.findChildView(resourceId, view);
                                if (switchR3 != null) {
                                    resourceId = ViewIds.exitMode;
                                    TextView textView2 = (TextView) ViewFinder.findChildView(resourceId, view);
                                    if (textView2 != null) {
                                        resourceId = ViewIds.exitModePanel;
                                        LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findChildView(resourceId, view);
                                        if (linearLayout2 != null) {
                                            resourceId = ViewIds.heaterType;
                                            TextView textView3 = (TextView) ViewFinder.findChildView(resourceId, view);
                                            if (textView3 != null) {
                                                resourceId = ViewIds.heaterTypePanel;
                                                LinearLayout linearLayout3 = (LinearLayout) ViewFinder.findChildView(resourceId, view);
                                                if (linearLayout3 != null) {
                                                    resourceId = ViewIds.linInputBlock;
                                                    Switch switchR4 = (Switch) ViewFinder.findChildView(resourceId, view);
                                                    if (switchR4 != null) {
                                                        resourceId = ViewIds.loadingView;
                                                        ProgressBar progressBar = (ProgressBar) ViewFinder.findChildView(resourceId, view);
                                                        if (progressBar != null) {
                                                            resourceId = ViewIds.nav11Panel;
                                                            // nav11Panel and nav12Panel are separate required
                                                            // IDs of the same card type. A layout that drops
                                                            // either one fails inflate even if the other is
                                                            // present.
                                                            MaterialCardView materialCardView2 = (MaterialCardView) ViewFinder.findChildView(resourceId, view);
                                                            if (materialCardView2 != null) {
                                                                resourceId = ViewIds.nav12Panel;
                                                                MaterialCardView materialCardView3 = (MaterialCardView) ViewFinder.findChildView(resourceId, view);
                                                                if (materialCardView3 != null) {
                                                                    resourceId = ViewIds.rhmBlock;
                                                                    Switch switchR5 = (Switch) ViewFinder.findChildView(resourceId, view);
                                                                    if (switchR5 != null) {
                                                                        resourceId = ViewIds.saveButton;
                                                                        // Like every cast here, a view of another class
                                                                        // under saveButton throws ClassCastException instead
                                                                        // of producing the missing-view error.
                                                                        LoadingButton loadingButton = (LoadingButton) ViewFinder.findChildView(resourceId, view);
                                                                        if (loadingButton != null) {
                                                                            resourceId = ViewIds.settings;
                                                                            LinearLayout linearLayout4 = (LinearLayout) ViewFinder.findChildView(resourceId, view);
                                                                            if (linearLayout4 != null) {
                                                                                resourceId = ViewIds.swipeRefresh;
                                                                                // swipeRefresh is a child found by ID, not the root.
                                                                                // rootView stays the top ConstraintLayout even
                                                                                // though this refresh container is part of the same
                                                                                // hierarchy.
                                                                                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewFinder.findChildView(resourceId, view);
                                                                                if (swipeRefreshLayout != null) {
                                                                                    resourceId = ViewIds.trackingBlock;
                                                                                    Switch switchR6 = (Switch) ViewFinder.findChildView(resourceId, view);
                                                                                    if (switchR6 != null) {
                                                                                        resourceId = ViewIds.trackingDuration;
                                                                                        TextView textView4 = (TextView) ViewFinder.findChildView(resourceId, view);
                                                                                        if (textView4 != null) {
                                                                                            resourceId = ViewIds.trackingModeDurationPanel;
                                                                                            LinearLayout linearLayout5 = (LinearLayout) ViewFinder.findChildView(resourceId, view);
                                                                                            if (linearLayout5 != null) {
                                                                                                // Reached only after all twenty-two lookups return
                                                                                                // non-null, and the root cast happens here, last of
                                                                                                // all.
                                                                                                return new NavTrackingSettingsBinding((ConstraintLayout) view, materialCardView, settingsSliderView, textView, linearLayout, switchR, switchR2, switchR3, textView2, linearLayout2, textView3, linearLayout3, switchR4, progressBar, materialCardView2, materialCardView3, switchR5, loadingButton, linearLayout4, swipeRefreshLayout, switchR6, textView4, linearLayout5);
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
            }
        }
        // Common exit for every failed check. getResourceName converts the ID left in resourceId
        // into its package:type/entry name for the message. Because checking stops at the first
        // null, a layout missing several IDs reports them one at a time.
        String resourceName = view.getResources().getResourceName(resourceId);
        // Throwing instead of returning null means a caller never receives a binding with an unset
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
