/*
 * Provider returning a new SputnikActiveSubscribeFragmentInjectorFactory on each get, passing the
 * activity component's appComponent and self and a null marker.
 */
package app.di2;

import provider.Provider;

public final class SubscriptionProvider implements Provider {
    public final MainComponent activity;

    @Override
    public final Object get() {
        return new SputnikActiveSubscribeFragmentInjectorFactory(this.activity.appComponent, this.activity.self, null);
    }

    public SubscriptionProvider(MainComponent activity) {
        this.activity = activity;
    }
}
