/*
 * Turns a ProfileFragment into a ProfileFragmentMembersInjector. It casts and null-checks the
 * argument, then forwards it with the stored app and session components and a null access
 * argument.
 */
package app.di2;

import dagger.android.AndroidInjector;
import java.util.Objects;
import ru.melritra.feature.profile.ui.ProfileFragment;

public final class ProfileFragmentInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent appComponent;

  public final MainComponent sessionComponent;

  // Used by other classes; the access argument is always null.
  public ProfileFragmentInjectorFactory(
      AppComponent appComponent, MainComponent sessionComponent, ConstructorAccess access) {
    this(appComponent, sessionComponent);
  }

  private ProfileFragmentInjectorFactory(
      AppComponent appComponent, MainComponent sessionComponent) {
    this.appComponent = appComponent;
    this.sessionComponent = sessionComponent;
  }

  @Override
  public AndroidInjector create(Object object) {
    ProfileFragment cast =
        (ProfileFragment) object;
    // The cast lets null through, so this line rejects a missing fragment with
    // NullPointerException.
    Objects.requireNonNull(cast);
    return new ProfileFragmentMembersInjector(appComponent, sessionComponent, cast, null);
  }
}
