/*
 * Gives a NavMainSettingsFragment the injector returned by fragmentModule.buildInjectorFactory
 * each time injectMembers runs. Only the MainComponent is kept from the constructor. Any other
 * type fails the cast.
 */
package app.di2;

import app.injection.MembersInjector;
import ru.melritra.feature.settings.ui.nav.main.NavMainSettingsFragment;

public final class NavMainSettingsFragmentMembersInjector implements MembersInjector {
	public final MainComponent fragmentModule;

	@Override
	public void injectMembers(Object instance) {
		((NavMainSettingsFragment) instance).androidInjector = fragmentModule.buildInjectorFactory();
	}

	NavMainSettingsFragmentMembersInjector(AppComponent appComponent, MainComponent fragmentModule, NavMainSettingsFragment fragment) {
		this.fragmentModule = fragmentModule;
	}
}
