package app.di2;

public final class PreheaterSettingsSubcomponentProvider implements m6.a_2 {
    public final MainComponent fragmentComponent;

    public PreheaterSettingsSubcomponentProvider(MainComponent fragmentComponent) {
        this.fragmentComponent = fragmentComponent;
    }

    @Override
    public Object get() {
        return new PreheaterSettingsInjector(fragmentComponent.appComponent, fragmentComponent.self, null);
    }
}
