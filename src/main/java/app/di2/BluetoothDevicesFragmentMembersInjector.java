/*
 * Fills a BluetoothDevicesFragment from the devices.ui.add package with the injector built by
 * MainComponent.buildInjectorFactory. The constructor keeps only the MainComponent, which that
 * call needs.
 */
package app.di2;

import app.injection.MembersInjector;
import ru.melritra.feature.devices.ui.add.BluetoothDevicesFragment;

public final class BluetoothDevicesFragmentMembersInjector implements MembersInjector {
	public final MainComponent fragmentModule;

	@Override
	public void injectMembers(Object instance) {
		((BluetoothDevicesFragment) instance).androidInjector = fragmentModule.buildInjectorFactory();
	}

	BluetoothDevicesFragmentMembersInjector(AppComponent appComponent, MainComponent fragmentModule, BluetoothDevicesFragment fragment) {
		this.fragmentModule = fragmentModule;
	}
}
