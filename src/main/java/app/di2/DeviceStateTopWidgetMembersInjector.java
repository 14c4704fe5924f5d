/*
 * Fills a DeviceStateTopWidget from the app component alone. Storage and local data come from the
 * component's providers. The two use cases and the AppWidgetUpdater are created new on each inject
 * call, so two injections never share them. The constructor keeps only the app component.
 */
package app.di2;

import app.widget.AppWidgetUpdater;
import dagger.android.AndroidInjector;
import java.util.Objects;
import ru.melritra.common.domain.usecase.devices.updates.last.GetLastDeviceStatusUseCase;
import ru.melritra.common.domain.usecase.geocode.GeocodeUseCase;
import ru.melritra.connect.widget.ui.DeviceStateTopWidget;

public final class DeviceStateTopWidgetMembersInjector implements AndroidInjector {
  public final AppComponent appComponent;

  // Used by other classes; the access argument is always null.
  public DeviceStateTopWidgetMembersInjector(
      AppComponent appComponent, DeviceStateTopWidget delegate, ConstructorAccess access) {
    this(appComponent, delegate);
  }

  private DeviceStateTopWidgetMembersInjector(
      AppComponent appComponent, DeviceStateTopWidget delegate) {
    this.appComponent = appComponent;
  }

  @Override
  public void inject(Object delegate) {
    DeviceStateTopWidget fragment = (DeviceStateTopWidget) delegate;
    // Both provider reads happen before the module check below. If appModule is null, these two
    // fields are already set and the remaining three stay unset when NullPointerException is
    // thrown.
    fragment.appStorage = appComponent.appStorageProvider.get();
    fragment.localDataSource = appComponent.localDataSourceProvider.get();
    // The module must be present even though the use cases are built directly.
    Objects.requireNonNull(appComponent.appModule);
    fragment.getLastDeviceStatusUseCase = new GetLastDeviceStatusUseCase();
    fragment.geoCodeUseCase = new GeocodeUseCase();
    fragment.appWidgetUpdater = new AppWidgetUpdater(appComponent.contextProvider.get());
  }
}
