/*
 * Fills a SingleMapWidget's five dependency fields directly: two come from AppComponent providers
 * and three are built new each time. The injector keeps no per-widget state.
 */
package app.di2;


import dagger.android.AndroidInjector;
import ru.melritra.common.domain.usecase.devices.updates.last.GetLastDeviceStatusUseCase;
import ru.melritra.common.domain.usecase.geocode.GeocodeUseCase;
import ru.melritra.connect.widget.ui.SingleMapWidget;
import widget.AppWidgetUpdater;

public final class SingleMapWidgetMembersInjector implements AndroidInjector<Object> {
  public final AppComponent appComponent;

  public SingleMapWidgetMembersInjector(AppComponent appComponent, SingleMapWidget widget, ConstructorMarker marker) {
    this(appComponent, widget);
  }

  @Override
  public void inject(Object instance) {
    // Any argument that is not a SingleMapWidget throws ClassCastException here.
    final SingleMapWidget singleMapWidget = (SingleMapWidget) instance;
    singleMapWidget.appStorage = appComponent.appStorageProvider.get();
    singleMapWidget.localDataSource = appComponent.localDataSourceProvider.get();
    // Both use cases are created with no arguments on every inject call, so widgets never share
    // them.
    singleMapWidget.getLastDeviceStatusUseCase = new GetLastDeviceStatusUseCase();
    singleMapWidget.geoCodeUseCase = new GeocodeUseCase();
    // The context provider is queried once per injection to build the updater.
    singleMapWidget.appWidgetUpdater = new AppWidgetUpdater(appComponent.contextProvider.get());
  }

  private SingleMapWidgetMembersInjector(AppComponent appComponent, SingleMapWidget widget) {
    this.appComponent = appComponent;
  }
}
