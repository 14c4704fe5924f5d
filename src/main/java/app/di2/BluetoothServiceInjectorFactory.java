/*
 * Makes the injector for a BluetoothService, which, unlike the fragment factories here, takes only
 * the app component.
 */
package app.di2;

import java.util.Objects;

import dagger.android.AndroidInjector;
import ru.melritra.connect.bluetooth.BluetoothService;

public final class BluetoothServiceInjectorFactory implements AndroidInjector.Factory<Object> {
    public final AppComponent appComponent;

    public BluetoothServiceInjectorFactory(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector<Object> create(Object instance) {
        BluetoothService service = (BluetoothService) instance;
        // A null service is rejected before an injector is constructed; another type has already
        // failed the cast above.
        Objects.requireNonNull(service);
        return new BluetoothServiceMembersInjector(
                appComponent,
                service);
    }
}
