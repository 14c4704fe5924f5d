/*
 * Each get call builds a new ReCallFragmentInjector from the wrapped MainComponent's app component
 * and self reference, passing null for the marker.
 */
package app.di2;

import javax.inject.Provider;

public final class ReCallFragmentInjectorProvider implements Provider<Object> {
    public final MainComponent featureComponent;

    public ReCallFragmentInjectorProvider(MainComponent featureComponent) {
        this.featureComponent = featureComponent;
    }

    @Override
    public final Object get() {
        return new ReCallFragmentInjector(featureComponent.appComponent, featureComponent.self, null);
    }
}
