/*
 * Creates the injector for one DeviceNotificationsSettingsFragment, giving it the AppComponent and
 * MainComponent stored when this factory was built.
 */
package app.di2;

import dagger.android.AndroidInjector;

import java.util.Objects;

import ru.melritra.feature.settings.ui.device.notifications.DeviceNotificationsSettingsFragment;

public final class DeviceNotificationsSettingsFragmentSubcomponentFactory implements AndroidInjector.Factory<Object> {
  public final AppComponent appComponent;

  public final MainComponent mainComponent;

  public DeviceNotificationsSettingsFragmentSubcomponentFactory(AppComponent appComponent, MainComponent mainComponent, ConstructorMarker marker) {
    this(appComponent, mainComponent);
  }

  @Override
  public AndroidInjector create(Object fragment) {
    // A null fragment throws NullPointerException here, before the cast or the constructor call.
    Objects.requireNonNull(fragment);
    // Any object of another type throws ClassCastException, and every call yields a separate
    // DeviceNotificationsInjector.
    return new DeviceNotificationsInjector(appComponent, mainComponent, (DeviceNotificationsSettingsFragment) fragment, null);
  }

  private DeviceNotificationsSettingsFragmentSubcomponentFactory(AppComponent appComponent, MainComponent mainComponent) {
    this.appComponent = appComponent;
    this.mainComponent = mainComponent;
  }
}
