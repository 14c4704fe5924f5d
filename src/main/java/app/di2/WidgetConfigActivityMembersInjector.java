/*
 * Injects a WidgetConfigActivity from the app component alone, taking injector from
 * appComponent.injector() and localDataSource from its localDataSourceProvider.
 * WidgetConfigActivitySubcomponentFactory.create builds it after a null check.
 */
package app.di2;

import injection.Injector;
import ru.melritra.common.data.source.local.LocalDataSource;
import ru.melritra.connect.widget.ui.WidgetConfigActivity;

public final class WidgetConfigActivityMembersInjector implements Injector {
  public final AppComponent appComponent;

  // The marker argument only distinguishes this constructor from the private one.
  public WidgetConfigActivityMembersInjector(
      AppComponent appComponent, WidgetConfigActivity instance, AccessMarker marker) {
    this(appComponent, instance);
  }

  private WidgetConfigActivityMembersInjector(
      AppComponent appComponent, WidgetConfigActivity instance) {
    this.appComponent = appComponent;
  }

  @Override
  public void injectMembers(Object instance) {
    // A non-WidgetConfigActivity throws ClassCastException; null passes the cast and the first
    // assignment throws NullPointerException.
    WidgetConfigActivity widgetConfigActivity = (WidgetConfigActivity) instance;
    widgetConfigActivity.injector = appComponent.injector();
    widgetConfigActivity.localDataSource =
        appComponent.localDataSourceProvider.get();
  }
}
