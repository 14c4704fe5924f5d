/*
 * Injects a PreheaterKey by setting its androidInjector to the result of the held
 * DeviceAutostartMembersInjector's createInjectorMap. Of the constructor arguments only that
 * injector is kept, and it is read again on every injection.
 */
package app.di2;

import app.injection.MembersInjector;
import app.settings.autostart.PreheaterKey;

public final class ScreenMembersInjector implements MembersInjector {
	public final DeviceAutostartMembersInjector screenComponent;

	@Override
	public void injectMembers(Object instance) {
		((PreheaterKey) instance).androidInjector = screenComponent.createInjectorMap();
	}

	ScreenMembersInjector(AppComponent appComponent, MainComponent fragmentModule, DeviceAutostartMembersInjector screenComponent, PreheaterKey preheaterKey) {
		this.screenComponent = screenComponent;
	}
}
