package app.di2;

import injector.InjectorFactory;
import injector.MembersInjector;

import ru.melritra.feature.profile.ui.services.pandora_satellite.fr_input_fields.PasswordFragment;

public final class PasswordInjectorFactory implements InjectorFactory {
    public final AppComponent app;
    public final FragmentComponent2 activity;

    @Override
    public final MembersInjector createInjector(Object instance) {
        // Anything other than a PasswordFragment throws ClassCastException here.
        PasswordFragment fragment = (PasswordFragment) instance;
        // A new injector per call, built from the stored app and activity components.
        return new PasswordInjector(this.app, this.activity, fragment, null);
    }

    /**
     * The marker is not read, and callers pass null.
     */
    public PasswordInjectorFactory(AppComponent app, FragmentComponent2 activity, ModuleMarker marker) {
        this(app, activity);
    }

    private PasswordInjectorFactory(AppComponent app, FragmentComponent2 activity) {
        this.app = app;
        this.activity = activity;
    }
}
