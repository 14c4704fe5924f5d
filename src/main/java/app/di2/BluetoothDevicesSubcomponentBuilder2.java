/*
 * Creates a new BluetoothDevicesFragmentInjector for each settings-package
 * BluetoothDevicesFragment passed to create. The app and main components fixed at construction are
 * passed along.
 */
package app.di2;

import dagger.android.AndroidInjector;
import java.util.Objects;
import ru.melritra.feature.settings.ui.bluetooth.BluetoothDevicesFragment;

public final class BluetoothDevicesSubcomponentBuilder2 implements AndroidInjector.Factory<Object> {
  public final AppComponent appComponent;

  public final MainComponent fragmentComponent;

  public BluetoothDevicesSubcomponentBuilder2(AppComponent appComponent, MainComponent fragmentComponent) {
    this.appComponent = appComponent;
    this.fragmentComponent = fragmentComponent;
  }

  @Override
  public AndroidInjector<Object> create(Object instance) {
    // Null is rejected here with NullPointerException, and the cast that follows rejects a
    // fragment of any other class.
    Objects.requireNonNull(instance);
    return new BluetoothDevicesFragmentInjector(appComponent, fragmentComponent, ((BluetoothDevicesFragment) instance));
  }
}
