/*
 * Binder that holds a BluetoothService reference so that a client which binds can reach the
 * service.
 */
package app.bluetooth;

import android.os.Binder;

import ru.melritra.connect.bluetooth.BluetoothService;

public final class ServiceBinder extends Binder {
    public final BluetoothService service;

    public ServiceBinder(BluetoothService service) {
        this.service = service;
    }
}
