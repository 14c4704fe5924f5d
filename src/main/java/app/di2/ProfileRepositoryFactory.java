/*
 * Provider that returns a new DeviceStateWidgetInjector on each get, built from the AppComponent's
 * self reference and a null second argument.
 */
package app.di2;

import app.provider.Provider;

public final class ProfileRepositoryFactory implements Provider {
	public final AppComponent appComponent;

	@Override
	public Object get() {
		DeviceStateWidgetInjector instance = new DeviceStateWidgetInjector(appComponent.self, null);
		return instance;
	}

	public ProfileRepositoryFactory(AppComponent appComponent) {
		this.appComponent = appComponent;
	}
}
