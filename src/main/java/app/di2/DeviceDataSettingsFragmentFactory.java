/*
 * Creates one DeviceDataSettingsFragmentInjector per fragment, passing on the AppComponent and
 * MainComponent given at construction.
 */
package app.di2;

import dagger.android.AndroidInjector;
import java.util.Objects;

import ru.melritra.feature.settings.ui.device.data.DeviceDataSettingsFragment;

public final class DeviceDataSettingsFragmentFactory implements AndroidInjector.Factory<Object> {
  public final AppComponent applicationModule;
  public final MainComponent module;

  /**
   * The tag is neither stored nor passed on.
   */
  public DeviceDataSettingsFragmentFactory(AppComponent applicationModule, MainComponent module, ConstructorTag tag) {
    this(applicationModule, module);
  }

  private DeviceDataSettingsFragmentFactory(AppComponent applicationModule, MainComponent module) {
    this.applicationModule = applicationModule;
    this.module = module;
  }

  /**
   * Null survives the cast and is then rejected by requireNonNull with NullPointerException; any
   * other class fails the cast. The returned injector gets a null tag.
   */
  @Override
  public final AndroidInjector<Object> create(Object instance) {
    DeviceDataSettingsFragment fragment = (DeviceDataSettingsFragment) instance;
    Objects.requireNonNull(fragment);
    return new DeviceDataSettingsFragmentInjector(applicationModule, module, fragment, null);
  }
}
