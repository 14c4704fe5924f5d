/*
 * Member injector for DeviceNotificationsSettingsFragment. inject casts the instance and assigns
 * it a new injector from the activity component's buildInjectorFactory.
 */
package app.di2;

import injector.MembersInjector;

import ru.melritra.feature.settings.ui.device.notifications.DeviceNotificationsSettingsFragment;

public final class DeviceNotificationsInjector implements MembersInjector {
    public final MainComponent activity;

    @Override
    public final void inject(Object instance) {
        ((DeviceNotificationsSettingsFragment) instance).androidInjector = this.activity.buildInjectorFactory();
    }

    /**
     * Of the four arguments only the activity component is stored, and the marker may be null.
     */
    public DeviceNotificationsInjector(AppComponent app, MainComponent activity, DeviceNotificationsSettingsFragment fragment, ModuleMarker marker) {
        this(app, activity, fragment);
    }

    private DeviceNotificationsInjector(AppComponent app, MainComponent activity, DeviceNotificationsSettingsFragment container) {
        this.activity = activity;
    }
}
