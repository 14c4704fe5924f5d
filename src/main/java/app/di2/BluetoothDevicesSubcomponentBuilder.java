/*
 * Each create call rejects a null view with NullPointerException, casts it to the devices.ui.add
 * BluetoothDevicesFragment, and returns a new BluetoothDevicesFragmentMembersInjector built from
 * the held AppComponent and MainComponent. A view of another class fails with ClassCastException.
 */
package app.di2;

import java.util.Objects;

import app.injection.InjectorFactory;
import app.injection.MembersInjector;
import ru.melritra.feature.devices.ui.add.BluetoothDevicesFragment;

public final class BluetoothDevicesSubcomponentBuilder implements InjectorFactory {
	public final AppComponent appComponent;
	public final MainComponent fragmentModule;

	@Override
	public MembersInjector create(Object view) {
		Objects.requireNonNull(view);
		return new BluetoothDevicesFragmentMembersInjector(appComponent, fragmentModule, (BluetoothDevicesFragment) view);
	}

	BluetoothDevicesSubcomponentBuilder(AppComponent appComponent, MainComponent fragmentModule) {
		this.appComponent = appComponent;
		this.fragmentModule = fragmentModule;
	}
}
