/*
 * Wraps a WidgetUpdatesDataReceiver in a new WidgetUpdatesDataInjector tied to the stored
 * AppComponent and returns it as an AndroidInjector.
 * WidgetUpdatesDataReceiverSubcomponentFactoryProvider builds these factories from the app
 * component's self field.
 */
package app.di2;

import dagger.android.AndroidInjector;

import injection.InjectorFactory;
import java.util.Objects;
import ru.melritra.connect.receivers.WidgetUpdatesDataReceiver;

public final class WidgetUpdatesDataReceiverSubcomponentFactory implements InjectorFactory {
  public final AppComponent appComponent;

  // The marker argument only distinguishes this constructor from the private one.
  public WidgetUpdatesDataReceiverSubcomponentFactory(
      AppComponent appComponent, AccessMarker marker) {
    this(appComponent);
  }

  private WidgetUpdatesDataReceiverSubcomponentFactory(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public AndroidInjector create(Object instance) {
    // Other types throw ClassCastException; null passes the cast and requireNonNull throws
    // NullPointerException.
    WidgetUpdatesDataReceiver widgetUpdatesDataReceiver = (WidgetUpdatesDataReceiver) instance;
    Objects.requireNonNull(widgetUpdatesDataReceiver);
    return new WidgetUpdatesDataInjector(appComponent, widgetUpdatesDataReceiver);
  }
}
