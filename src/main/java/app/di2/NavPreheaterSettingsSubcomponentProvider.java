package app.di2;

public final class NavPreheaterSettingsSubcomponentProvider implements m6.a_2 {
    public final MainComponent fragmentComponent;

    public NavPreheaterSettingsSubcomponentProvider(MainComponent fragmentComponent) {
        this.fragmentComponent = fragmentComponent;
    }

    @Override
    public Object get() {
        // Each call returns a new factory built from the main component's fields.
        return new NavPreheaterSettingsFragmentSubcomponentFactory(fragmentComponent.appComponent, fragmentComponent.self, null);
    }
}
