package app.di2;

import m6.a_2;

public final class TariffsFragmentFactoryProvider implements a_2 {
    public final MainComponent featureComponent;

    public TariffsFragmentFactoryProvider(MainComponent featureComponent) {
        this.featureComponent = featureComponent;
    }

    /**
     * Returns a new TariffsFragmentInjectorFactory on each call, reading the component's fields at
     * call time.
     */
    @Override
    public final Object get() {
        return new TariffsFragmentInjectorFactory(featureComponent.appComponent, featureComponent.self, null);
    }
}
