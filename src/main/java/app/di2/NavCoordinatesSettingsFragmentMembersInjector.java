/*
 * Fills a NavCoordintesSettingsFragment's androidInjector from the MainComponent. Only that
 * component survives construction. The app component and fragment given to the constructor are
 * dropped, so inject acts on whatever object it receives.
 */
package app.di2;

import dagger.android.AndroidInjector;
import ru.melritra.feature.settings.ui.nav.coordinates.NavCoordintesSettingsFragment;

public final class NavCoordinatesSettingsFragmentMembersInjector implements AndroidInjector {
  public final MainComponent component;

  // Used by other classes; the access argument is always null.
  public NavCoordinatesSettingsFragmentMembersInjector(
      AppComponent appComponent,
      MainComponent component,
      NavCoordintesSettingsFragment delegate,
      ConstructorAccess access) {
    this(appComponent, component, delegate);
  }

  private NavCoordinatesSettingsFragmentMembersInjector(
      AppComponent appComponent, MainComponent component, NavCoordintesSettingsFragment delegate) {
    this.component = component;
  }

  @Override
  public void inject(Object delegate) {
    NavCoordintesSettingsFragment fragment = (NavCoordintesSettingsFragment) delegate;
    // Passing an object of any other type throws ClassCastException on the cast above.
    fragment.androidInjector = component.buildInjectorFactory();
  }
}
