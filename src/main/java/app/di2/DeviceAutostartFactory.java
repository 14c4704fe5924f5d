package app.di2;

import m6.a_2;

public final class DeviceAutostartFactory implements a_2 {
    public final DeviceAutostartMembersInjector deviceAutostartMembersInjector;

    public DeviceAutostartFactory(DeviceAutostartMembersInjector deviceAutostartMembersInjector) {
        this.deviceAutostartMembersInjector = deviceAutostartMembersInjector;
    }

    /**
     * Each call builds a new DataInjectorFactory. createInjectorMap registers this provider under
     * ProfileKey.
     */
    @Override
    public Object get() {
        return new DataInjectorFactory(
            deviceAutostartMembersInjector.appComponent,
            deviceAutostartMembersInjector.moduleComponent,
            deviceAutostartMembersInjector.self, null);
    }
}
