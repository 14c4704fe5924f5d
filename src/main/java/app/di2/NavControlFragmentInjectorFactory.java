/*
 * Builds the members injector for a NavControlFragment. It carries three components: app, session
 * and a parent ControlFragmentMembersInjector. create casts and null-checks the fragment, then
 * passes all three to NavControlFragmentMembersInjector. The parent later supplies the fragment's
 * own injector factory.
 */
package app.di2;

import app.nav.control.NavControlFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class NavControlFragmentInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent appComponent;

  public final MainComponent sessionComponent;

  public final ControlFragmentMembersInjector parentComponent;

  // Used by other classes; the access argument is always null.
  public NavControlFragmentInjectorFactory(AppComponent appComponent, MainComponent sessionComponent,
      ControlFragmentMembersInjector parentComponent, ConstructorAccess access) {
    this(appComponent, sessionComponent, parentComponent);
  }

  private NavControlFragmentInjectorFactory(AppComponent appComponent, MainComponent sessionComponent,
      ControlFragmentMembersInjector parentComponent) {
    this.appComponent = appComponent;
    this.sessionComponent = sessionComponent;
    this.parentComponent = parentComponent;
  }

  @Override
  public AndroidInjector create(Object object) {
    NavControlFragment cast =
        (NavControlFragment) object;
    // A null argument passes the cast and is stopped here with NullPointerException.
    Objects.requireNonNull(cast);
    return new NavControlFragmentMembersInjector(
        appComponent, sessionComponent, parentComponent, cast, null);
  }
}
