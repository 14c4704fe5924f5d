/*
 * Creates a ScreenInjector for each SettingsKey and hands it the same
 * DeviceAutostartMembersInjector given here, so every SettingsKey served by one factory shares
 * that object.
 */
package app.di2;

import dagger.android.AndroidInjector;
import java.util.Objects;

import app.settings.autostart.SettingsKey;

public final class ScreenInjectorFactory implements AndroidInjector.Factory<Object> {
  public final AppComponent applicationModule;
  public final MainComponent module;
  public final DeviceAutostartMembersInjector factory;

  /**
   * The tag is neither stored nor passed on; the other three arguments are all kept.
   */
  public ScreenInjectorFactory(AppComponent applicationModule, MainComponent module, DeviceAutostartMembersInjector factory, ConstructorTag tag) {
    this(applicationModule, module, factory);
  }

  private ScreenInjectorFactory(AppComponent applicationModule, MainComponent module, DeviceAutostartMembersInjector factory) {
    this.applicationModule = applicationModule;
    this.module = module;
    this.factory = factory;
  }

  /**
   * Null passes the cast and is rejected by requireNonNull; another type fails the cast itself.
   * The ScreenInjector gets a null tag.
   */
  @Override
  public final AndroidInjector<Object> create(Object instance) {
    SettingsKey key = (SettingsKey) instance;
    Objects.requireNonNull(key);
    return new ScreenInjector(applicationModule, module, this.factory, key, null);
  }
}
