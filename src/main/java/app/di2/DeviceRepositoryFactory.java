/*
 * Provider that, on each get, returns a new Nav08ActiveSubscribeFragmentSubcomponentFactory made
 * from the held MainComponent's appComponent and self, with null as the third argument.
 */
package app.di2;

import app.provider.Provider;

public final class DeviceRepositoryFactory implements Provider {
	public final MainComponent fragmentModule;

	@Override
	public Object get() {
		Nav08ActiveSubscribeFragmentSubcomponentFactory instance = new Nav08ActiveSubscribeFragmentSubcomponentFactory(fragmentModule.appComponent, fragmentModule.self, null);
		return instance;
	}

	public DeviceRepositoryFactory(MainComponent fragmentModule) {
		this.fragmentModule = fragmentModule;
	}
}
