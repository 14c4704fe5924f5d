/*
 * Creates a WidgetConfigActivityMembersInjector for a WidgetConfigActivity and binds it to the
 * AppComponent given at construction; no screen component is involved.
 */
package app.di2;

import injection.Injector;
import injection.InjectorFactory;
import java.util.Objects;
import ru.melritra.connect.widget.ui.WidgetConfigActivity;

public final class WidgetConfigActivitySubcomponentFactory implements InjectorFactory {
  public final AppComponent appComponent;

  // The marker argument only distinguishes this constructor from the private one.
  public WidgetConfigActivitySubcomponentFactory(AppComponent appComponent, AccessMarker marker) {
    this(appComponent);
  }

  private WidgetConfigActivitySubcomponentFactory(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public Injector create(Object instance) {
    // ClassCastException for other types; null passes the cast and requireNonNull throws
    // NullPointerException before an injector is built.
    WidgetConfigActivity widgetConfigActivity = (WidgetConfigActivity) instance;
    Objects.requireNonNull(widgetConfigActivity);
    return new WidgetConfigActivityMembersInjector(appComponent, widgetConfigActivity, null);
  }
}
