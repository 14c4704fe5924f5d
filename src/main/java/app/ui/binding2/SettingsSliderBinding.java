/*
 * Inflates the settings slider layout into a given parent and binds its switch, title texts, min,
 * max and value labels, seek bar and panels. inflate adds the new view to the parent first. It
 * then looks up the nine child views in a fixed order and throws on the first one it cannot find.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.UiIdRes;
import app.ui.UiLayoutRes;
import viewbinding.ViewBindings;

public final class SettingsSliderBinding {
    public final Switch enableSwitch;
    public final TextView max;
    public final TextView min;
    public final TextView subTitle;
    public final TextView title;
    public final LinearLayout titlePanel;
    public final TextView value;
    public final SeekBar valueBar;
    public final ConstraintLayout valuePanel;

    private SettingsSliderBinding(ConstraintLayout rootView, Switch enableSwitch, TextView max, TextView min, TextView subTitle, TextView title, LinearLayout titlePanel, TextView value, SeekBar valueBar, ConstraintLayout valuePanel) {
        this.enableSwitch = enableSwitch;
        this.max = max;
        this.min = min;
        this.subTitle = subTitle;
        this.title = title;
        this.titlePanel = titlePanel;
        this.value = value;
        this.valueBar = valueBar;
        this.valuePanel = valuePanel;
    }

    public static SettingsSliderBinding inflate(LayoutInflater inflater, ViewGroup view) {
        // attachToRoot is false, but the next line adds the view anyway. The parent must therefore
        // be non-null, and it keeps the view even if a later lookup throws.
        View vm = inflater.inflate(UiLayoutRes.view_settings_slider, view, false);
        view.addView(vm);

        // id tracks the view being looked up, in the order enableSwitch, max, min, subTitle,
        // title, titlePanel, value, valueBar, valuePanel. The error message reports the first one
        // that is missing.
        int id = UiIdRes.enableSwitch;
        Switch enableSwitch = (Switch)ViewBindings.findChildViewById(id, vm);
        if(enableSwitch != null) {
            id = UiIdRes.max;
            TextView max = (TextView)ViewBindings.findChildViewById(id, vm);
            if(max != null) {
                id = UiIdRes.min;
                TextView min = (TextView)ViewBindings.findChildViewById(id, vm);
                if(min != null) {
                    id = UiIdRes.subTitle;
                    TextView subTitle = (TextView)ViewBindings.findChildViewById(id, vm);
                    if(subTitle != null) {
                        id = UiIdRes.title;
                        TextView title = (TextView)ViewBindings.findChildViewById(id, vm);
                        if(title != null) {
                            id = UiIdRes.titlePanel;
                            LinearLayout titlePanel = (LinearLayout)ViewBindings.findChildViewById(id, vm);
                            if(titlePanel != null) {
                                id = UiIdRes.value;
                                TextView value = (TextView)ViewBindings.findChildViewById(id, vm);
                                if(value != null) {
                                    id = UiIdRes.valueBar;
                                    SeekBar valueBar = (SeekBar)ViewBindings.findChildViewById(id, vm);
                                    if(valueBar != null) {
                                        id = UiIdRes.valuePanel;
                                        ConstraintLayout valuePanel = (ConstraintLayout)ViewBindings.findChildViewById(id, vm);
                                        if(valuePanel != null) {
                                            // The inflated root is cast to ConstraintLayout only
                                            // here, after all nine lookups have succeeded.
                                            return new SettingsSliderBinding(((ConstraintLayout)vm), enableSwitch, max, min, subTitle, title, titlePanel, value, valueBar, valuePanel);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached whenever any lookup returns null. getResourceName turns the numeric id into its
        // resource name, so a missing seek bar, for example, reports the valueBar id.
        throw new NullPointerException("Missing required view with ID: ".concat(vm.getResources().getResourceName(id)));
    }
}
