/*
 * Builds the members injector for a VipDescriptionFragment. create casts and null-checks the
 * argument, then forwards it with the stored app and session components to
 * VipDescriptionFragmentMembersInjector, along with a null access argument.
 */
package app.di2;

import dagger.android.AndroidInjector;
import java.util.Objects;
import ru.melritra.feature.profile.ui.services.vip.VipDescriptionFragment;

public final class VipDescriptionFragmentInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent appComponent;

  public final MainComponent sessionComponent;

  // Used by other classes; the access argument is always null.
  public VipDescriptionFragmentInjectorFactory(
      AppComponent appComponent, MainComponent sessionComponent, ConstructorAccess access) {
    this(appComponent, sessionComponent);
  }

  private VipDescriptionFragmentInjectorFactory(
      AppComponent appComponent, MainComponent sessionComponent) {
    this.appComponent = appComponent;
    this.sessionComponent = sessionComponent;
  }

  @Override
  public AndroidInjector create(Object object) {
    VipDescriptionFragment cast =
        (VipDescriptionFragment) object;
    // Null survives the cast and is rejected here with NullPointerException. A wrong type has
    // already failed with ClassCastException.
    Objects.requireNonNull(cast);
    return new VipDescriptionFragmentMembersInjector(appComponent, sessionComponent, cast, null);
  }
}
