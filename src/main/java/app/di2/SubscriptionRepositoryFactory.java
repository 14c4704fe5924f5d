/*
 * Each get call returns a new HelpSubcomponentFactory built from the held MainComponent's
 * appComponent and self, passing null as the third argument.
 */
package app.di2;

import app.provider.Provider;

public final class SubscriptionRepositoryFactory implements Provider {
	public final MainComponent fragmentModule;

	@Override
	public Object get() {
		HelpSubcomponentFactory instance = new HelpSubcomponentFactory(fragmentModule.appComponent, fragmentModule.self, null);
		return instance;
	}

	public SubscriptionRepositoryFactory(MainComponent fragmentModule) {
		this.fragmentModule = fragmentModule;
	}
}
