/*
 * View binding for the activity_widget_config layout: inflate creates the tree with no parent,
 * then finds the btnApply Button, rbDark and rbLight RadioButtons, sbBgTransparent SeekBar and
 * tvProgress TextView by ID. It wraps them with the root RelativeLayout, or throws on the first
 * one it cannot find.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.main.AppIdRes;
import app.main.AppLayoutRes;

import app.viewbinding.ViewBindings;

public final class WidgetConfigBinding {
    @NonNull
    public final Button btnApply;
    @NonNull
    public final RadioButton rbDark;
    @NonNull
    public final RadioButton rbLight;
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final SeekBar sbBgTransparent;
    @NonNull
    public final TextView tvProgress;

    /**
     * Private, so only inflate builds instances, and only after every lookup has succeeded.
     */
    private WidgetConfigBinding(@NonNull RelativeLayout relativeLayout, @NonNull Button btnApply, @NonNull RadioButton rbDark, @NonNull RadioButton rbLight, @NonNull SeekBar sbBgTransparent, @NonNull TextView tvProgress) {
        this.rootView = relativeLayout;
        this.btnApply = btnApply;
        this.rbDark = rbDark;
        this.rbLight = rbLight;
        this.sbBgTransparent = sbBgTransparent;
        this.tvProgress = tvProgress;
    }

    @NonNull
    public static WidgetConfigBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflated detached; attaching it to a window or parent is left to the caller.
        View inflater = layoutInflater.inflate(AppLayoutRes.activity_widget_config, null, false);
        // Lookups run in this order, and i is reassigned before each one, so a null result reports
        // that ID. For example, with btnApply found but rbDark absent, the message names rbDark
        // and the later views are never looked up.
        int i = AppIdRes.btnApply;
        Button button = (Button) ViewBindings.findChildViewById(i, inflater);
        if (button != null) {
            i = AppIdRes.rbDark;
            RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(i, inflater);
            if (radioButton != null) {
                i = AppIdRes.rbLight;
                RadioButton lightRadioButton = (RadioButton) ViewBindings.findChildViewById(i, inflater);
                if (lightRadioButton != null) {
                    i = AppIdRes.sbBgTransparent;
                    SeekBar seekBar = (SeekBar) ViewBindings.findChildViewById(i, inflater);
                    if (seekBar != null) {
                        i = AppIdRes.tvProgress;
                        TextView textView = (TextView) ViewBindings.findChildViewById(i, inflater);
                        if (textView != null) {
                            // The root is cast to RelativeLayout; a layout with a different root
                            // type throws ClassCastException.
                            return new WidgetConfigBinding((RelativeLayout) inflater, button, radioButton, lightRadioButton, seekBar, textView);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the failing numeric ID
        // into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflater.getResources().getResourceName(i)));
    }
}
