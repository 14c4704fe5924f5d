/*
 * Turns a VipFragment into a VipFragmentMembersInjector. create casts and null-checks its
 * argument, then passes it with the stored app and session components and a null access argument.
 */
package app.di2;

import dagger.android.AndroidInjector;
import java.util.Objects;
import ru.melritra.feature.profile.ui.services.vip.VipFragment;

public final class VipFragmentInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent appComponent;

  public final MainComponent sessionComponent;

  // Used by other classes; the access argument is always null.
  public VipFragmentInjectorFactory(
      AppComponent appComponent, MainComponent sessionComponent, ConstructorAccess access) {
    this(appComponent, sessionComponent);
  }

  private VipFragmentInjectorFactory(
      AppComponent appComponent, MainComponent sessionComponent) {
    this.appComponent = appComponent;
    this.sessionComponent = sessionComponent;
  }

  @Override
  public AndroidInjector create(Object object) {
    VipFragment cast =
        (VipFragment) object;
    // The cast lets null through, so this line is what rejects a missing fragment, with
    // NullPointerException.
    Objects.requireNonNull(cast);
    return new VipFragmentMembersInjector(appComponent, sessionComponent, cast, null);
  }
}
