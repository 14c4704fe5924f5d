/*
 * Fills a DeviceSettingsFragment's androidInjector from the MainComponent. Of the constructor
 * arguments only that component is kept, so the app component and fragment given at build time do
 * not affect inject.
 */
package app.di2;

import dagger.android.AndroidInjector;
import ru.melritra.feature.settings.ui.device.DeviceSettingsFragment;

public final class DeviceSettingsFragmentInjector implements AndroidInjector {
  public final MainComponent component;

  // Used by other classes; the access argument is always null.
  public DeviceSettingsFragmentInjector(
      AppComponent appComponent,
      MainComponent component,
      DeviceSettingsFragment delegate,
      ConstructorAccess access) {
    this(appComponent, component, delegate);
  }

  private DeviceSettingsFragmentInjector(
      AppComponent appComponent, MainComponent component, DeviceSettingsFragment delegate) {
    this.component = component;
  }

  @Override
  public void inject(Object delegate) {
    DeviceSettingsFragment fragment = (DeviceSettingsFragment) delegate;
    // A wrong object type fails on the cast above with ClassCastException before anything is
    // assigned.
    fragment.androidInjector = component.buildInjectorFactory();
  }
}
