/*
 * Builds the members injector for a NavPreheaterSettingsFragment2. It stores the app and session
 * components plus a parent NavPreheaterSettingsFragmentComponent. create casts and null-checks the
 * fragment, then forwards it with all three to NavPreheaterSettingsFragment2MembersInjector. The
 * parent is what later provides the fragment's injector factory.
 */
package app.di2;

import dagger.android.AndroidInjector;
import java.util.Objects;
import autostart.schedule.NavPreheaterSettingsFragment2;

public final class NavPreheaterSettingsFragment2InjectorFactory implements AndroidInjector.Factory {
  public final AppComponent appComponent;

  public final MainComponent sessionComponent;

  public final NavPreheaterSettingsFragmentComponent parentComponent;

  // Used by other classes; the access argument is always null.
  public NavPreheaterSettingsFragment2InjectorFactory(
      AppComponent appComponent,
      MainComponent sessionComponent,
      NavPreheaterSettingsFragmentComponent parentComponent,
      ConstructorAccess access) {
    this(appComponent, sessionComponent, parentComponent);
  }

  private NavPreheaterSettingsFragment2InjectorFactory(
      AppComponent appComponent,
      MainComponent sessionComponent,
      NavPreheaterSettingsFragmentComponent parentComponent) {
    this.appComponent = appComponent;
    this.sessionComponent = sessionComponent;
    this.parentComponent = parentComponent;
  }

  @Override
  public AndroidInjector create(Object object) {
    NavPreheaterSettingsFragment2 cast =
        (NavPreheaterSettingsFragment2) object;
    // The cast accepts null, so a missing fragment is rejected here with NullPointerException. A
    // wrong type has already thrown ClassCastException.
    Objects.requireNonNull(cast);
    return new NavPreheaterSettingsFragment2MembersInjector(
        appComponent, sessionComponent, parentComponent, cast, null);
  }
}
