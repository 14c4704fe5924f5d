/*
 * Supplies, on each get call, a new WidgetConfigActivitySubcomponentFactory built from the held
 * AppComponent's self reference.
 */
package app.di2;

import javax.inject.Provider;

public final class ApiServiceProvider implements Provider {
    public final AppComponent appComponent;

    public ApiServiceProvider(
            AppComponent appComponent) {


        this.appComponent = appComponent;
    }

    @Override
    public Object get() {
        // The second argument is always null here.
        return new WidgetConfigActivitySubcomponentFactory(
                appComponent.self, null
        );
    }
}
