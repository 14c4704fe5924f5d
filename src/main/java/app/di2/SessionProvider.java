/*
 * Provider that FragmentComponent registers for ControlDeviceFragment. On every get it builds a
 * new ControlDeviceFragmentInjectorFactory from that component's appModule, activityModule and
 * self.
 */
package app.di2;

import provider.Provider;

public final class SessionProvider implements Provider {
    public final FragmentComponent container;

    @Override
    public final Object get() {
        return new ControlDeviceFragmentInjectorFactory(this.container.appModule, this.container.activityModule, this.container.self);
    }

    public SessionProvider(FragmentComponent container) {
        this.container = container;
    }
}
