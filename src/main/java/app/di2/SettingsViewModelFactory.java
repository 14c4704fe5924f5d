/*
 * Each get returns a new DeviceAddFragmentSubcomponentFactory from the main component's
 * appComponent and self fields, with a null last argument.
 */
package app.di2;

import javax.inject.Provider;

public final class SettingsViewModelFactory implements Provider<Object> {
    public final MainComponent mainComponent;

    public SettingsViewModelFactory(MainComponent mainComponent) {
        this.mainComponent = mainComponent;
    }

    @Override
    public Object get() {
        return new DeviceAddFragmentSubcomponentFactory(mainComponent.appComponent, mainComponent.self, null);
    }
}
