/*
 * Every inject call asks the feature component for an injector factory and stores it in the
 * PasswordFragment, replacing any value from an earlier call.
 */
package app.di2;

import dagger.android.AndroidInjector;
import ru.melritra.feature.profile.ui.services.pandora_satellite.fr_input_fields.PasswordFragment;

/**
 * Sets PasswordFragment.androidInjector from featureComponent; the app component and instance given to
 * the constructor are not kept.
 */
public final class PasswordFragmentMembersInjector implements AndroidInjector<Object> {
    public final MainComponent featureComponent;

    @Override
    public final void inject(Object instance) {
        // Other types throw ClassCastException; a null instance throws NullPointerException at the
        // assignment.
        final PasswordFragment t = (PasswordFragment) instance;
        t.androidInjector = featureComponent.buildInjectorFactory();
    }

    private PasswordFragmentMembersInjector(AppComponent appComponent, MainComponent featureComponent, PasswordFragment instance) {
        this.featureComponent = featureComponent;
    }

    /**
     * The marker argument is ignored.
     */
    public PasswordFragmentMembersInjector(AppComponent appComponent, MainComponent featureComponent, PasswordFragment instance, ModuleMarker ignoredTypeParameter) {
        this(appComponent, featureComponent, instance);
    }
}
