package app.di2;

import injection.Injector;
import injection.InjectorFactory;
import java.util.Objects;
import ru.melritra.connect.App;

public final class AppSubcomponentFactory implements InjectorFactory {
  private AppSubcomponentFactory() {}

  // The marker argument only distinguishes this constructor from the private one.
  public AppSubcomponentFactory(AccessMarker marker) {
    this();
  }

  /**
   * Each call builds a new AppComponent with new AppModule and CoreModule instances, so nothing is
   * shared between calls.
   */
  @Override
  public Injector create(Object instance) {
    App app = (App) instance;
    Objects.requireNonNull(app);
    return new AppComponent(new AppModule(), new CoreModule(), app, null);
  }
}
