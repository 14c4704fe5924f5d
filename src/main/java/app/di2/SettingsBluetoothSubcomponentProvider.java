package app.di2;

public final class SettingsBluetoothSubcomponentProvider implements m6.a_2 {
    public final MainComponent fragmentComponent;

    public SettingsBluetoothSubcomponentProvider(MainComponent fragmentComponent) {
        this.fragmentComponent = fragmentComponent;
    }

    @Override
    public Object get() {
        return new SettingsBluetoothFragmentInjectorFactory(fragmentComponent.appComponent, fragmentComponent.self);
    }
}
