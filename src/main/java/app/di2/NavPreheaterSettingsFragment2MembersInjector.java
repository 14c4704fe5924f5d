/*
 * Fills a NavPreheaterSettingsFragment2 from two sources. The androidInjector comes from the
 * parent NavPreheaterSettingsFragmentComponent, and localDataSource from the app component's
 * provider. The session component and fragment given to the constructor are dropped, so inject
 * relies only on the two kept components.
 */
package app.di2;

import dagger.android.AndroidInjector;
import autostart.schedule.NavPreheaterSettingsFragment2;

public final class NavPreheaterSettingsFragment2MembersInjector implements AndroidInjector {
  public final AppComponent appComponent;

  public final NavPreheaterSettingsFragmentComponent parentComponent;

  // Used by other classes; the access argument is always null.
  public NavPreheaterSettingsFragment2MembersInjector(
      AppComponent appComponent,
      MainComponent sessionComponent,
      NavPreheaterSettingsFragmentComponent parentComponent,
      NavPreheaterSettingsFragment2 delegate,
      ConstructorAccess access) {
    this(appComponent, sessionComponent, parentComponent, delegate);
  }

  private NavPreheaterSettingsFragment2MembersInjector(
      AppComponent appComponent,
      MainComponent sessionComponent,
      NavPreheaterSettingsFragmentComponent parentComponent,
      NavPreheaterSettingsFragment2 delegate) {
    this.appComponent = appComponent;
    this.parentComponent = parentComponent;
  }

  @Override
  public void inject(Object delegate) {
    NavPreheaterSettingsFragment2 fragment = (NavPreheaterSettingsFragment2) delegate;
    // The injector factory is assigned first. If building it throws, localDataSource is never set.
    fragment.androidInjector = parentComponent.buildInjectorFactory();
    fragment.localDataSource = appComponent.localDataSourceProvider.get();
  }
}
