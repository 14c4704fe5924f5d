/*
 * Inflates the start-conditions layout and returns its root and fuel checkbox, failing at once
 * with a NullPointerException if the checkbox is not in the layout.
 */
package app.settings.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import app.config.LayoutIds;
import app.config.ViewIds;
import views.ViewLookup;

/** Binds fragment_autostart_engine_start, the autostart screen's page of start conditions. */
public final class AutostartEngineStartBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CheckBox considerFuel;

    /**
     * Private, so inflate is the only way in, and both fields therefore always hold checked,
     * non-null views.
     */
    private AutostartEngineStartBinding(@NonNull LinearLayout rootView, @NonNull CheckBox considerFuel) {
        this.rootView = rootView;
        this.considerFuel = considerFuel;
    }

    public static AutostartEngineStartBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the caller attaches rootView itself.
        View rootView = inflater.inflate(LayoutIds.fragment_autostart_engine_start, null, false);
        CheckBox considerFuel = (CheckBox) ViewLookup.findChildViewById(ViewIds.considerFuel, rootView);
        if (considerFuel == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(ViewIds.considerFuel)));
        }
        // The cast throws ClassCastException if the layout's top view is not a LinearLayout.
        return new AutostartEngineStartBinding((LinearLayout) rootView, considerFuel);
    }
}
