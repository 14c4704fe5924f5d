/*
 * Gives a BluetoothDevicePreheaterSettingsFragment its androidInjector, which is whatever
 * fragmentModule.buildInjectorFactory returns at the moment injectMembers runs. The constructor
 * keeps only the MainComponent, because that call is all injection needs. Passing any other type
 * fails the cast with ClassCastException.
 */
package app.di2;

import app.injection.MembersInjector;
import ru.melritra.feature.settings.ui.device.preheater.BluetoothDevicePreheaterSettingsFragment;

public final class BluetoothDevicePreheaterSettingsFragmentMembersInjector implements MembersInjector {
	public final MainComponent fragmentModule;

	@Override
	public void injectMembers(Object instance) {
		((BluetoothDevicePreheaterSettingsFragment) instance).androidInjector = fragmentModule.buildInjectorFactory();
	}

	BluetoothDevicePreheaterSettingsFragmentMembersInjector(AppComponent appComponent, MainComponent fragmentModule, BluetoothDevicePreheaterSettingsFragment fragment) {
		this.fragmentModule = fragmentModule;
	}
}
