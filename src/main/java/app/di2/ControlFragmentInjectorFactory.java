/*
 * Turns a ControlFragment into a ControlFragmentMembersInjector. create casts and null-checks the
 * argument, then hands it over with the app and session components this factory stores.
 */
package app.di2;

import dagger.android.AndroidInjector;
import java.util.Objects;
import ru.melritra.feature.control.ui.fragments.ControlFragment;

public final class ControlFragmentInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent appComponent;

  public final MainComponent sessionComponent;

  // Used by other classes; the access argument is always null.
  public ControlFragmentInjectorFactory(
      AppComponent appComponent, MainComponent sessionComponent, ConstructorAccess access) {
    this(appComponent, sessionComponent);
  }

  private ControlFragmentInjectorFactory(
      AppComponent appComponent, MainComponent sessionComponent) {
    this.appComponent = appComponent;
    this.sessionComponent = sessionComponent;
  }

  @Override
  public AndroidInjector create(Object object) {
    ControlFragment cast =
        (ControlFragment) object;
    Objects.requireNonNull(cast);
    // Unlike its sibling factories, this uses a three-argument constructor with no trailing access
    // argument.
    return new ControlFragmentMembersInjector(appComponent, sessionComponent, cast);
  }
}
