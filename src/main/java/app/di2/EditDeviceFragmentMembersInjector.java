/*
 * Sets an EditDeviceFragment's androidInjector to what fragmentModule.buildInjectorFactory returns
 * when injectMembers runs. The MainComponent is the only constructor argument kept, because that
 * call needs nothing else.
 */
package app.di2;

import app.injection.MembersInjector;
import ru.melritra.feature.settings.ui.edit.EditDeviceFragment;

public final class EditDeviceFragmentMembersInjector implements MembersInjector {
	public final MainComponent fragmentModule;

	@Override
	public void injectMembers(Object instance) {
		((EditDeviceFragment) instance).androidInjector = fragmentModule.buildInjectorFactory();
	}

	EditDeviceFragmentMembersInjector(AppComponent appComponent, MainComponent fragmentModule, EditDeviceFragment fragment) {
		this.fragmentModule = fragmentModule;
	}
}
