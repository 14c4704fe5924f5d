/*
 * Provider registered under ProfileKey in DeviceAutostartMembersInjector's table; each get returns
 * a new DataInjectorFactory from that injector's fields.
 */
package app.di2;

import javax.inject.Provider;

public final class DeviceAutostartFactory implements Provider<Object> {
    public final DeviceAutostartMembersInjector deviceAutostartMembersInjector;

    public DeviceAutostartFactory(DeviceAutostartMembersInjector deviceAutostartMembersInjector) {
        this.deviceAutostartMembersInjector = deviceAutostartMembersInjector;
    }

    @Override
    public Object get() {
        // The owner's fields are read at call time, not in the constructor.
        return new DataInjectorFactory(
            deviceAutostartMembersInjector.appComponent,
            deviceAutostartMembersInjector.moduleComponent,
            deviceAutostartMembersInjector.self, null);
    }
}
