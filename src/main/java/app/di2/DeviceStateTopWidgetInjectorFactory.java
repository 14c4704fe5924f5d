/*
 * Builds a members injector for a DeviceStateTopWidget using only the app component. There is no
 * session component, so the widget gets its values from application-level providers.
 */
package app.di2;

import dagger.android.AndroidInjector;
import java.util.Objects;
import ru.melritra.connect.widget.ui.DeviceStateTopWidget;

public final class DeviceStateTopWidgetInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent appComponent;

  // Used by other classes; the access argument is always null.
  public DeviceStateTopWidgetInjectorFactory(AppComponent appComponent, ConstructorAccess access) {
    this(appComponent);
  }

  private DeviceStateTopWidgetInjectorFactory(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public AndroidInjector create(Object object) {
    DeviceStateTopWidget cast =
        (DeviceStateTopWidget) object;
    // Null passes the cast and is rejected here with NullPointerException. An object of another
    // type has already failed with ClassCastException.
    Objects.requireNonNull(cast);
    return new DeviceStateTopWidgetMembersInjector(appComponent, cast, null);
  }
}
