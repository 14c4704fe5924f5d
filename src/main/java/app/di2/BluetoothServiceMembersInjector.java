/*
 * Sets four fields on a BluetoothService. The notification helper and the factory are new on each
 * inject, while the storage and the Bluetooth wrapper come from the component's double-checked
 * providers.
 */
package app.di2;

import app.notification.NotificationManagerHelper;
import dagger.android.AndroidInjector;
import ru.melritra.connect.bluetooth.BluetoothService;

/**
 * Injects the members of {@link BluetoothService}: its notification helpers, the app storage and
 * the app's one Bluetooth wrapper.
 */
public final class BluetoothServiceMembersInjector implements AndroidInjector<Object> {
    public final AppComponent appComponent;

    /**
     * The service argument is not kept; inject receives the instance again.
     */
    public BluetoothServiceMembersInjector(AppComponent appComponent, BluetoothService service) {
        this.appComponent = appComponent;
    }

    @Override
    public void inject(Object instance) {
        // Passing any type other than BluetoothService throws ClassCastException before any field
        // is set.
        BluetoothService service = (BluetoothService) instance;
        service.notifications = new NotificationManagerHelper(appComponent.contextProvider.get());
        service.notificationFactory = AppComponent.createNotificationFactory(appComponent);
        service.appStorage = appComponent.appStorageProvider.get();
        service.pandoraBluetoothWrapper = appComponent.bluetoothWrapperProvider.get();
    }
}
