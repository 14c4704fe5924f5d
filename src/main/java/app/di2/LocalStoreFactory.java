/*
 * Provider that builds a new SingleMapWidgetFactory on each get, from the AppComponent's self
 * reference and a null second argument.
 */
package app.di2;

import app.provider.Provider;

public final class LocalStoreFactory implements Provider {
	public final AppComponent appComponent;

	@Override
	public Object get() {
		SingleMapWidgetFactory instance = new SingleMapWidgetFactory(appComponent.self, null);
		return instance;
	}

	public LocalStoreFactory(AppComponent appComponent) {
		this.appComponent = appComponent;
	}
}
