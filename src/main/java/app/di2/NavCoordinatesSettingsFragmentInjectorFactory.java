/*
 * Builds the members injector for a NavCoordintesSettingsFragment. create casts and null-checks
 * its argument, then passes it with the stored app and session components to
 * NavCoordinatesSettingsFragmentMembersInjector, along with a null access argument.
 */
package app.di2;

import dagger.android.AndroidInjector;
import java.util.Objects;
import ru.melritra.feature.settings.ui.nav.coordinates.NavCoordintesSettingsFragment;

public final class NavCoordinatesSettingsFragmentInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent appComponent;

  public final MainComponent sessionComponent;

  // Used by other classes; the access argument is always null.
  public NavCoordinatesSettingsFragmentInjectorFactory(
      AppComponent appComponent, MainComponent sessionComponent, ConstructorAccess access) {
    this(appComponent, sessionComponent);
  }

  private NavCoordinatesSettingsFragmentInjectorFactory(
      AppComponent appComponent, MainComponent sessionComponent) {
    this.appComponent = appComponent;
    this.sessionComponent = sessionComponent;
  }

  @Override
  public AndroidInjector create(Object object) {
    NavCoordintesSettingsFragment cast =
        (NavCoordintesSettingsFragment) object;
    // The cast lets null through, so this line rejects a missing fragment with
    // NullPointerException.
    Objects.requireNonNull(cast);
    return new NavCoordinatesSettingsFragmentMembersInjector(
        appComponent, sessionComponent, cast, null);
  }
}
