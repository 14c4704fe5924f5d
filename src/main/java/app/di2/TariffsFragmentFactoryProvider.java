/*
 * Each get call builds a new TariffsFragmentInjectorFactory from the wrapped MainComponent's app
 * component and self reference, with null as the marker.
 */
package app.di2;

import javax.inject.Provider;

public final class TariffsFragmentFactoryProvider implements Provider<Object> {
    public final MainComponent featureComponent;

    public TariffsFragmentFactoryProvider(MainComponent featureComponent) {
        this.featureComponent = featureComponent;
    }

    @Override
    public final Object get() {
        return new TariffsFragmentInjectorFactory(featureComponent.appComponent, featureComponent.self, null);
    }
}
