/*
 * Injects a LoginFragment with two values: the injector built by the held MainComponent, and a
 * notification factory made by AppComponent's static createNotificationFactory from the held
 * AppComponent.
 */
package app.di2;

import dagger.android.AndroidInjector;
import ru.melritra.feature.login.ui.LoginFragment;

public final class LoginFragmentInjector implements AndroidInjector<Object> {

    public final AppComponent applicationModule;
    public final MainComponent module;

    /**
     * The fragment and the tag are not kept.
     */
    public LoginFragmentInjector(AppComponent applicationModule, MainComponent module, LoginFragment instance, ConstructorTag tag) {
        this(applicationModule, module, instance);
    }

    private LoginFragmentInjector(AppComponent applicationModule, MainComponent module, LoginFragment instance) {
        this.applicationModule = applicationModule;
        this.module = module;
    }

    /**
     * The two assignments do not depend on each other; a non-LoginFragment fails the cast before
     * either runs.
     */
    @Override
    public final void inject(Object object) {
        LoginFragment instance = (LoginFragment) object;
        instance.androidInjector = this.module.buildInjectorFactory();
        instance.notificationFactory = AppComponent.createNotificationFactory(this.applicationModule);
    }

}
