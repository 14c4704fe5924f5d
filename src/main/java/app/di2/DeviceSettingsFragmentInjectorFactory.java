/*
 * Creates a DeviceSettingsFragmentInjector for a DeviceSettingsFragment passed to create. It first
 * casts and null-checks the argument, then forwards it with the stored app and session components.
 */
package app.di2;

import dagger.android.AndroidInjector;
import java.util.Objects;
import ru.melritra.feature.settings.ui.device.DeviceSettingsFragment;

public final class DeviceSettingsFragmentInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent appComponent;

  public final MainComponent sessionComponent;

  // Used by other classes; the access argument is always null.
  public DeviceSettingsFragmentInjectorFactory(
      AppComponent appComponent, MainComponent sessionComponent, ConstructorAccess access) {
    this(appComponent, sessionComponent);
  }

  private DeviceSettingsFragmentInjectorFactory(
      AppComponent appComponent, MainComponent sessionComponent) {
    this.appComponent = appComponent;
    this.sessionComponent = sessionComponent;
  }

  @Override
  public AndroidInjector create(Object object) {
    DeviceSettingsFragment cast =
        (DeviceSettingsFragment) object;
    // The cast accepts null, so this check is what rejects a missing fragment, with
    // NullPointerException.
    Objects.requireNonNull(cast);
    return new DeviceSettingsFragmentInjector(appComponent, sessionComponent, cast, null);
  }
}
