/*
 * Inflates the main settings layout and binds its ConstraintLayout root and eleven required child
 * views. Among them are two row containers with their value TextViews, two switches, a custom
 * slider and the loading, save, settings and refresh views. Construction goes only through
 * inflate, which looks each view up by ID in declaration order and stops at the first one that
 * comes back null. In that case it throws a NullPointerException naming the missing view. When all
 * eleven are found, they go to the private constructor, which stores them in public final fields
 * that the caller uses directly.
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

import ru.melritra.ui.views.settings.SettingsSliderView;

import viewbinding.ViewBindings;
import app.config.LayoutIds;
import app.config.ViewIds;

/**
 * Only the static inflate method can create an instance, so every bound field has already passed a
 * null check.
 */
public final class MainSettingsBinding {
    public final LinearLayout activationPeriod;
    public final TextView activationPeriodValue;
    public final LinearLayout activationTime;
    public final TextView activationTimeValue;
    public final Switch autodetectTimezone;
    public final Switch ledIndication;
    public final ProgressBar loadingView;
    public final LoadingButton saveButton;
    public final LinearLayout settings;
    public final SwipeRefreshLayout swipeRefresh;
    /**
     * utcOffset is typed as SettingsSliderView, so the layout must declare that class, or a
     * subclass of it, at this ID.
     */
    public final SettingsSliderView utcOffset;
    /**
     * This is the root of the inflated hierarchy, cast from the plain View that the inflater
     * returns.
     */
    public final ConstraintLayout rootView;

    private MainSettingsBinding(ConstraintLayout rootView, LinearLayout activationPeriod, TextView activationPeriodValue, LinearLayout activationTime, TextView activationTimeValue, Switch autodetectTimezone, Switch ledIndication, ProgressBar loadingView, LoadingButton saveButton, LinearLayout settings, SwipeRefreshLayout swipeRefresh, SettingsSliderView utcOffset) {
        this.rootView = rootView;
        this.activationPeriod = activationPeriod;
        this.activationPeriodValue = activationPeriodValue;
        this.activationTime = activationTime;
        this.activationTimeValue = activationTimeValue;
        this.autodetectTimezone = autodetectTimezone;
        this.ledIndication = ledIndication;
        this.loadingView = loadingView;
        this.saveButton = saveButton;
        this.settings = settings;
        this.swipeRefresh = swipeRefresh;
        this.utcOffset = utcOffset;
    }

    // Inflates the layout and looks up every required child view; throws if one is missing.
    public static MainSettingsBinding inflate(LayoutInflater inflater) {
        // The hierarchy is created with no parent and attachToRoot false, so it is detached;
        // whoever uses the binding must attach rootView.
        View rootView = inflater.inflate(LayoutIds.fragment_nav_main_settings, null, false);
        // id is the running record of which lookup failed; it is preset to the first ID, so a
        // failure at the very first step needs no later assignment.
        int id = ViewIds.activationPeriod;
        LinearLayout activationPeriod = (LinearLayout) ViewBindings.findChildViewById(id, rootView);
        if (activationPeriod != null) {
            int id2 = ViewIds.activationPeriodValue;
            TextView activationPeriodValue = (TextView) ViewBindings.findChildViewById(id2, rootView);
            if (activationPeriodValue != null) {
                int id3 = ViewIds.activationTime;
                LinearLayout activationTime = (LinearLayout) ViewBindings.findChildViewById(id3, rootView);
                if (activationTime != null) {
                    int id4 = ViewIds.activationTimeValue;
                    TextView activationTimeValue = (TextView) ViewBindings.findChildViewById(id4, rootView);
                    if (activationTimeValue != null) {
                        int id5 = ViewIds.autodetectTimezone;
                        // Like every lookup here, this Switch lookup uses an unchecked cast; a
                        // view of another class at this ID raises ClassCastException, not the
                        // missing-view error.
                        Switch autodetectTimezone = (Switch) ViewBindings.findChildViewById(id5, rootView);
                        if (autodetectTimezone != null) {
                            int id6 = ViewIds.ledIndication;
                            Switch ledIndication = (Switch) ViewBindings.findChildViewById(id6, rootView);
                            if (ledIndication != null) {
                                int id7 = ViewIds.loadingView;
                                ProgressBar loadingView = (ProgressBar) ViewBindings.findChildViewById(id7, rootView);
                                if (loadingView != null) {
                                    int id8 = ViewIds.saveButton;
                                    LoadingButton saveButton = (LoadingButton) ViewBindings.findChildViewById(id8, rootView);
                                    if (saveButton != null) {
                                        int id9 = ViewIds.settings;
                                        LinearLayout settings = (LinearLayout) ViewBindings.findChildViewById(id9, rootView);
                                        if (settings != null) {
                                            int id10 = ViewIds.swipeRefresh;
                                            SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(id10, rootView);
                                            if (swipeRefresh != null) {
                                                int id11 = ViewIds.utcOffset;
                                                SettingsSliderView utcOffset = (SettingsSliderView) ViewBindings.findChildViewById(id11, rootView);
                                                if (utcOffset != null) {
                                                    // The argument order must match the constructor's
                                                    // parameter list exactly. Several neighbouring
                                                    // arguments share a type, so swapping two
                                                    // LinearLayouts or two TextViews would still compile
                                                    // but bind the wrong views.
                                                    return new MainSettingsBinding((ConstraintLayout) rootView, activationPeriod, activationPeriodValue, activationTime, activationTimeValue, autodetectTimezone, ledIndication, loadingView, saveButton, settings, swipeRefresh, utcOffset);
                                                }
                                                // The fall-through branches walk back out of the
                                                // nesting, each setting id to the one lookup that
                                                // failed at that depth. For example, a missing
                                                // settings view leaves id equal to id9 and skips the
                                                // swipeRefresh and utcOffset lookups.
                                                id = id11;
                                            } else {
                                                id = id10;
                                            }
                                        } else {
                                            id = id9;
                                        }
                                    } else {
                                        id = id8;
                                    }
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
        // Only the first missing ID is reported, even if several views are absent, because the
        // chain stops at the first failure.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix joined to the resource name with concat; no binding is
        // returned on this path.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
