/*
 * Fills a NavDaysSettingsFragment's androidInjector from a NavPreheaterSettingsFragmentComponent,
 * not from the session component. The constructor accepts app and session components and the
 * fragment, but keeps only that component. Injecting this fragment therefore depends on the
 * preheater settings component being available.
 */
package app.di2;

import dagger.android.AndroidInjector;
import autostart.schedule.NavDaysSettingsFragment;

public final class NavDaysSettingsFragmentInjector implements AndroidInjector {
  public final NavPreheaterSettingsFragmentComponent component;

  // Used by other classes; the access argument is always null.
  public NavDaysSettingsFragmentInjector(
      AppComponent appComponent,
      MainComponent sessionComponent,
      NavPreheaterSettingsFragmentComponent component,
      NavDaysSettingsFragment delegate,
      ConstructorAccess access) {
    this(appComponent, sessionComponent, component, delegate);
  }

  private NavDaysSettingsFragmentInjector(
      AppComponent appComponent,
      MainComponent sessionComponent,
      NavPreheaterSettingsFragmentComponent component,
      NavDaysSettingsFragment delegate) {
    this.component = component;
  }

  @Override
  public void inject(Object delegate) {
    NavDaysSettingsFragment fragment = (NavDaysSettingsFragment) delegate;
    // Any object other than a NavDaysSettingsFragment fails on the cast with ClassCastException.
    fragment.androidInjector = component.buildInjectorFactory();
  }
}
