/*
 * Injects a BluetoothDeviceSensorsSettingsFragment by storing the result of
 * MainComponent.buildInjectorFactory in its androidInjector field. There are two constructors. The
 * public one takes an extra AccessMarker and delegates to the package-private one, so code outside
 * app.di2 can also create this injector.
 */
package app.di2;

import app.injection.MembersInjector;
import ru.melritra.feature.settings.ui.device.sensors.BluetoothDeviceSensorsSettingsFragment;

public final class BluetoothDeviceSensorsSettingsFragmentMembersInjector implements MembersInjector {
	public final MainComponent fragmentModule;

	@Override
	public void injectMembers(Object instance) {
		((BluetoothDeviceSensorsSettingsFragment) instance).androidInjector = fragmentModule.buildInjectorFactory();
	}

	// The marker argument only distinguishes this constructor from the package-private one.
	public BluetoothDeviceSensorsSettingsFragmentMembersInjector(AppComponent appComponent, MainComponent fragmentModule, BluetoothDeviceSensorsSettingsFragment fragment, AccessMarker marker) {
		// Delegating keeps the one field assignment in a single place, and the MainComponent is
		// the only argument retained.
		this(appComponent, fragmentModule, fragment);
	}

	BluetoothDeviceSensorsSettingsFragmentMembersInjector(AppComponent appComponent, MainComponent fragmentModule, BluetoothDeviceSensorsSettingsFragment fragment) {
		this.fragmentModule = fragmentModule;
	}
}
