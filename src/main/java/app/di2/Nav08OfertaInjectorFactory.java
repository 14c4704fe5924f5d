package app.di2;

import injector.InjectorFactory;
import injector.MembersInjector;

import ru.melritra.feature.profile.ui.services.pandora_nav_08.Nav08OfertaFragment;

public final class Nav08OfertaInjectorFactory implements InjectorFactory {
    public final AppComponent app;
    public final FragmentComponent2 activity;

    @Override
    public final MembersInjector createInjector(Object instance) {
        // Anything other than a Nav08OfertaFragment throws ClassCastException here.
        Nav08OfertaFragment fragment = (Nav08OfertaFragment) instance;
        // A new injector per call, built from the stored app and activity components.
        return new Nav08OfertaInjector(this.app, this.activity, fragment, null);
    }

    /**
     * The marker is not read, and callers pass null.
     */
    public Nav08OfertaInjectorFactory(AppComponent app, FragmentComponent2 activity, ModuleMarker marker) {
        this(app, activity);
    }

    private Nav08OfertaInjectorFactory(AppComponent app, FragmentComponent2 activity) {
        this.app = app;
        this.activity = activity;
    }
}
