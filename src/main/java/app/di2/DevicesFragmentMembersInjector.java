/*
 * Sets a DevicesFragment's androidInjector to the result of MainComponent.buildInjectorFactory at
 * injection time. The constructor keeps only the MainComponent, since that call is all
 * injectMembers needs.
 */
package app.di2;

import app.injection.MembersInjector;
import ru.melritra.feature.devices.ui.devices.DevicesFragment;

public final class DevicesFragmentMembersInjector implements MembersInjector {
	public final MainComponent fragmentModule;

	@Override
	public void injectMembers(Object instance) {
		((DevicesFragment) instance).androidInjector = fragmentModule.buildInjectorFactory();
	}

	DevicesFragmentMembersInjector(AppComponent appComponent, MainComponent fragmentModule, DevicesFragment fragment) {
		this.fragmentModule = fragmentModule;
	}
}
