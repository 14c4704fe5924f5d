/*
 * Builds the members injector for a VipKey. It holds the app and session components plus a parent
 * DeviceAutostartMembersInjector. create casts and null-checks the key, then passes all three to
 * VipKeyMembersInjector with a null access argument. The parent is what later fills the key's
 * androidInjector.
 */
package app.di2;

import app.settings.autostart.VipKey;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class VipKeyInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent appComponent;

  public final MainComponent sessionComponent;

  public final DeviceAutostartMembersInjector parentComponent;

  // Used by other classes; the access argument is always null.
  public VipKeyInjectorFactory(
      AppComponent appComponent,
      MainComponent sessionComponent,
      DeviceAutostartMembersInjector parentComponent,
      ConstructorAccess access) {
    this(appComponent, sessionComponent, parentComponent);
  }

  private VipKeyInjectorFactory(
      AppComponent appComponent,
      MainComponent sessionComponent,
      DeviceAutostartMembersInjector parentComponent) {
    this.appComponent = appComponent;
    this.sessionComponent = sessionComponent;
    this.parentComponent = parentComponent;
  }

  @Override
  public AndroidInjector create(Object object) {
    VipKey cast =
        (VipKey) object;
    // A null key passes the cast and stops here with NullPointerException.
    Objects.requireNonNull(cast);
    return new VipKeyMembersInjector(appComponent, sessionComponent, parentComponent, cast, null);
  }
}
