/*
 * Provider registered under VipKey in DeviceAutostartMembersInjector's table; each get returns a
 * new VipKeyInjectorFactory.
 */
package app.di2;

import javax.inject.Provider;

public final class DeviceAutostartProviderFactory implements Provider<Object> {
    public final DeviceAutostartMembersInjector deviceAutostartMembersInjector;

    public DeviceAutostartProviderFactory(DeviceAutostartMembersInjector deviceAutostartMembersInjector) {
        this.deviceAutostartMembersInjector = deviceAutostartMembersInjector;
    }

    @Override
    public Object get() {
        // self points to the same object as deviceAutostartMembersInjector, so the third argument
        // is that owner itself.
        return new VipKeyInjectorFactory(
            deviceAutostartMembersInjector.appComponent,
            deviceAutostartMembersInjector.moduleComponent,
            deviceAutostartMembersInjector.self, null);
    }
}
