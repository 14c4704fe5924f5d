/*
 * Wraps a DeviceAutostartSettingsFragment in a new DeviceAutostartMembersInjector, built from the
 * app and screen components held here and returned as an AndroidInjector.
 */
package app.di2;

import dagger.android.AndroidInjector;

import injection.InjectorFactory;
import java.util.Objects;
import ru.melritra.feature.settings.ui.device.autostart.DeviceAutostartSettingsFragment;

public final class DeviceAutostartSettingsFragmentSubcomponentFactory implements InjectorFactory {
  public final AppComponent appComponent;

  public final MainComponent screenComponent;

  // The marker argument only distinguishes this constructor from the private one.
  public DeviceAutostartSettingsFragmentSubcomponentFactory(
      AppComponent appComponent, MainComponent screenComponent, AccessMarker marker) {
    this(appComponent, screenComponent);
  }

  private DeviceAutostartSettingsFragmentSubcomponentFactory(
      AppComponent appComponent, MainComponent screenComponent) {
    this.appComponent = appComponent;
    this.screenComponent = screenComponent;
  }

  @Override
  public AndroidInjector create(Object instance) {
    // Other types throw ClassCastException; a null fragment passes the cast and is caught by
    // requireNonNull.
    DeviceAutostartSettingsFragment deviceAutostartSettingsFragment = (DeviceAutostartSettingsFragment) instance;
    Objects.requireNonNull(deviceAutostartSettingsFragment);
    // The new injector receives this factory's components unchanged; ScreenInjectorFactoryProvider
    // later reads its appComponent, moduleComponent and self fields.
    return new DeviceAutostartMembersInjector(appComponent, screenComponent, deviceAutostartSettingsFragment);
  }
}
