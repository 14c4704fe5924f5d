/*
 * Each get() call returns a new WidgetUpdatesDataReceiverSubcomponentFactory built from the held
 * AppComponent's self field with a null marker; nothing is cached.
 */
package app.di2;

import provider.InstanceProvider;

public final class WidgetUpdatesDataReceiverSubcomponentFactoryProvider
    implements InstanceProvider {
  public final AppComponent appComponent;

  public WidgetUpdatesDataReceiverSubcomponentFactoryProvider(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public Object get() {
    return new WidgetUpdatesDataReceiverSubcomponentFactory(appComponent.self, null);
  }
}
