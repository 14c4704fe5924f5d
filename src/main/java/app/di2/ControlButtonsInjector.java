package app.di2;

import injector.MembersInjector;

import ru.melritra.feature.settings.ui.buttons.ControlButtonsFragment;

public final class ControlButtonsInjector implements MembersInjector {
    public final FragmentComponent2 activity;

    /**
     * Each inject gives the fragment a new injector map. Other types throw ClassCastException.
     */
    @Override
    public final void inject(Object instance) {
        ((ControlButtonsFragment) instance).injector = this.activity.buildInjectorFactory();
    }

    /**
     * The marker is not read. Only the activity component is kept.
     */
    public ControlButtonsInjector(AppComponent app, FragmentComponent2 activity, ControlButtonsFragment fragment, ModuleMarker marker) {
        this(app, activity, fragment);
    }

    private ControlButtonsInjector(AppComponent app, FragmentComponent2 activity, ControlButtonsFragment container) {
        this.activity = activity;
    }
}
