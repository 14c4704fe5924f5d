/*
 * Each get call returns a new Nav08OfertaInjectorFactory made from the held MainComponent's
 * appComponent and self, with null as the third argument.
 */
package app.di2;

import app.provider.Provider;

public final class FeatureUseCaseFactory implements Provider {
	public final MainComponent fragmentModule;

	@Override
	public Object get() {
		Nav08OfertaInjectorFactory instance = new Nav08OfertaInjectorFactory(fragmentModule.appComponent, fragmentModule.self, null);
		return instance;
	}

	public FeatureUseCaseFactory(MainComponent fragmentModule) {
		this.fragmentModule = fragmentModule;
	}
}
