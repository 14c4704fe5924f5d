/*
 * Inflates the engine-stop layout and returns its scroll root with the temperature and time
 * sliders. It throws a NullPointerException that names the first slider the layout lacks.
 */
package app.settings.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;

import app.config.LayoutIds;
import app.config.ViewIds;
import views.ViewLookup;
import ru.melritra.ui.views.settings.SettingsSliderView;

/** Binds fragment_autostart_engine_stop, the autostart screen's page of when the engine stops. */
public final class AutostartEngineStopBinding {
    @NonNull
    public final ScrollView rootView;

    @NonNull
    public final SettingsSliderView autostartStopTemp;

    @NonNull
    public final SettingsSliderView autostartStopTime;

    private AutostartEngineStopBinding(@NonNull ScrollView rootView, @NonNull SettingsSliderView autostartStopTemp,
            @NonNull SettingsSliderView autostartStopTime) {
        this.rootView = rootView;
        this.autostartStopTemp = autostartStopTemp;
        this.autostartStopTime = autostartStopTime;
    }

    public static AutostartEngineStopBinding inflate(LayoutInflater inflater) {
        View rootView = inflater.inflate(LayoutIds.fragment_autostart_engine_stop, null, false);
        // id is moved forward before each lookup, so at the throw it holds the slider that was
        // missing. For example, with the temperature slider absent, the time slider is never
        // looked for and the message names autostartStopTemp.
        int id = ViewIds.autostartStopTemp;
        SettingsSliderView autostartStopTemp = (SettingsSliderView) ViewLookup.findChildViewById(id, rootView);
        if (autostartStopTemp != null) {
            id = ViewIds.autostartStopTime;
            SettingsSliderView autostartStopTime = (SettingsSliderView) ViewLookup.findChildViewById(id, rootView);
            if (autostartStopTime != null) {
                // The root is cast to ScrollView, which throws ClassCastException for any other
                // root type.
                return new AutostartEngineStopBinding((ScrollView) rootView, autostartStopTemp, autostartStopTime);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
