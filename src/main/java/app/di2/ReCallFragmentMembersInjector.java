/*
 * Sets a ReCallFragment's androidInjector to the result of fragmentModule.buildInjectorFactory
 * when injectMembers runs. The constructor keeps only the MainComponent, which that call needs.
 * Other types fail the cast.
 */
package app.di2;

import app.injection.MembersInjector;
import ru.melritra.feature.profile.ui.services.pandora_satellite.ReCallFragment;

public final class ReCallFragmentMembersInjector implements MembersInjector {
	public final MainComponent fragmentModule;

	@Override
	public void injectMembers(Object instance) {
		((ReCallFragment) instance).androidInjector = fragmentModule.buildInjectorFactory();
	}

	ReCallFragmentMembersInjector(AppComponent appComponent, MainComponent fragmentModule, ReCallFragment fragment) {
		this.fragmentModule = fragmentModule;
	}
}
