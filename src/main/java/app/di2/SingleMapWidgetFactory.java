/*
 * Creates one SingleMapWidgetMembersInjector per widget from the AppComponent alone; no
 * MainComponent is involved.
 */
package app.di2;

import dagger.android.AndroidInjector;
import java.util.Objects;

import ru.melritra.connect.widget.ui.SingleMapWidget;

public final class SingleMapWidgetFactory implements AndroidInjector.Factory<Object> {
  public final AppComponent applicationModule;

  /**
   * The tag is neither stored nor passed on.
   */
  public SingleMapWidgetFactory(AppComponent applicationModule, ConstructorTag tag) {
    this(applicationModule);
  }

  private SingleMapWidgetFactory(AppComponent applicationModule) {
    this.applicationModule = applicationModule;
  }

  /**
   * Null passes the cast and is rejected by requireNonNull; another class fails the cast. The new
   * injector gets a null tag.
   */
  @Override
  public final AndroidInjector<Object> create(Object instance) {
    SingleMapWidget widget = (SingleMapWidget) instance;
    Objects.requireNonNull(widget);
    return new SingleMapWidgetMembersInjector(applicationModule, widget, null);
  }
}
