/*
 * InjectorFactory that turns a BluetoothDeviceSensorsSettingsFragment into its MembersInjector.
 * create checks the argument for null, casts it, and passes it with both held components to the
 * injector's package-private constructor.
 */
package app.di2;

import java.util.Objects;

import app.injection.InjectorFactory;
import app.injection.MembersInjector;
import ru.melritra.feature.settings.ui.device.sensors.BluetoothDeviceSensorsSettingsFragment;

public final class BluetoothDeviceSensorsSettingsSubcomponentBuilder implements InjectorFactory {
	public final AppComponent appComponent;
	public final MainComponent fragmentModule;

	@Override
	public MembersInjector create(Object view) {
		// A null view throws NullPointerException here, because the cast that follows would let
		// null through.
		Objects.requireNonNull(view);
		return new BluetoothDeviceSensorsSettingsFragmentMembersInjector(appComponent, fragmentModule, (BluetoothDeviceSensorsSettingsFragment) view);
	}

	BluetoothDeviceSensorsSettingsSubcomponentBuilder(AppComponent appComponent, MainComponent fragmentModule) {
		this.appComponent = appComponent;
		this.fragmentModule = fragmentModule;
	}
}
