/*
 * Sets a WebFragment's androidInjector to what fragmentModule.buildInjectorFactory returns when
 * injectMembers runs. Only the MainComponent is kept from the constructor, and other types fail
 * the cast.
 */
package app.di2;

import app.injection.MembersInjector;
import ru.melritra.feature.settings.ui.help.WebFragment;

public final class WebFragmentMembersInjector implements MembersInjector {
	public final MainComponent fragmentModule;

	@Override
	public void injectMembers(Object instance) {
		((WebFragment) instance).androidInjector = fragmentModule.buildInjectorFactory();
	}

	WebFragmentMembersInjector(AppComponent appComponent, MainComponent fragmentModule, WebFragment fragment) {
		this.fragmentModule = fragmentModule;
	}
}
