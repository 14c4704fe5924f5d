/*
 * Provider whose get builds a new VipDescriptionFragmentInjectorFactory each time, from the held
 * MainComponent's appComponent and self, with null as the third argument.
 */
package app.di2;

import app.provider.Provider;

public final class NetworkClientFactory implements Provider {
	public final MainComponent fragmentModule;

	@Override
	public Object get() {
		VipDescriptionFragmentInjectorFactory instance = new VipDescriptionFragmentInjectorFactory(fragmentModule.appComponent, fragmentModule.self, null);
		return instance;
	}

	public NetworkClientFactory(MainComponent fragmentModule) {
		this.fragmentModule = fragmentModule;
	}
}
