/*
 * Builds, on every get call, a new DeviceNotificationsSettingsFragmentSubcomponentFactory from the
 * held MainComponent's appComponent and self, passing null as its third argument.
 */
package app.di2;

import app.provider.Provider;

public final class AlarmRepositoryFactory implements Provider {
	public final MainComponent fragmentModule;

	@Override
	public Object get() {
		DeviceNotificationsSettingsFragmentSubcomponentFactory instance = new DeviceNotificationsSettingsFragmentSubcomponentFactory(fragmentModule.appComponent, fragmentModule.self, null);
		return instance;
	}

	public AlarmRepositoryFactory(MainComponent fragmentModule) {
		this.fragmentModule = fragmentModule;
	}
}
