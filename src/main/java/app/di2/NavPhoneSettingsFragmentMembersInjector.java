/*
 * Gives a NavPhoneSettingsFragment the injector returned by fragmentModule.buildInjectorFactory
 * each time injectMembers runs. Only the MainComponent is kept from the constructor. Any other
 * type fails the cast.
 */
package app.di2;

import app.injection.MembersInjector;
import ru.melritra.feature.settings.ui.nav.phone.NavPhoneSettingsFragment;

public final class NavPhoneSettingsFragmentMembersInjector implements MembersInjector {
	public final MainComponent fragmentModule;

	@Override
	public void injectMembers(Object instance) {
		((NavPhoneSettingsFragment) instance).androidInjector = fragmentModule.buildInjectorFactory();
	}

	NavPhoneSettingsFragmentMembersInjector(AppComponent appComponent, MainComponent fragmentModule, NavPhoneSettingsFragment fragment) {
		this.fragmentModule = fragmentModule;
	}
}
