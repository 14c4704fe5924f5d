/*
 * Builds the members injector for a PreheaterKey. It stores the app and session components plus a
 * parent AutostartFragmentInjector. create casts and null-checks the key, then passes all of them
 * to PreheaterKeyMembersInjector with a null access argument. The parent later supplies the key's
 * androidInjector.
 */
package app.di2;

import app.settings.autostart.PreheaterKey;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class PreheaterKeyInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent appComponent;

  public final MainComponent sessionComponent;

  public final AutostartFragmentInjector parentComponent;

  // Used by other classes; the access argument is always null.
  public PreheaterKeyInjectorFactory(AppComponent appComponent, MainComponent sessionComponent,
      AutostartFragmentInjector parentComponent, ConstructorAccess access) {
    this(appComponent, sessionComponent, parentComponent);
  }

  private PreheaterKeyInjectorFactory(AppComponent appComponent, MainComponent sessionComponent,
      AutostartFragmentInjector parentComponent) {
    this.appComponent = appComponent;
    this.sessionComponent = sessionComponent;
    this.parentComponent = parentComponent;
  }

  @Override
  public AndroidInjector create(Object object) {
    PreheaterKey cast = (PreheaterKey) object;
    // Null passes the cast and stops here with NullPointerException.
    Objects.requireNonNull(cast);
    return new PreheaterKeyMembersInjector(
        appComponent, sessionComponent, parentComponent, cast, null);
  }
}
