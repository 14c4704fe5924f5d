/*
 * Provider that builds a new RulesSettingsFragmentSubcomponentFactory on each get, from the held
 * MainComponent's appComponent and self, with null as the third argument.
 */
package app.di2;

import app.provider.Provider;

public final class TariffRepositoryFactory implements Provider {
	public final MainComponent fragmentModule;

	@Override
	public Object get() {
		RulesSettingsFragmentSubcomponentFactory instance = new RulesSettingsFragmentSubcomponentFactory(fragmentModule.appComponent, fragmentModule.self, null);
		return instance;
	}

	public TariffRepositoryFactory(MainComponent fragmentModule) {
		this.fragmentModule = fragmentModule;
	}
}
