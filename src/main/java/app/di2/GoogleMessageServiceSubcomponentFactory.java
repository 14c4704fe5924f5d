/*
 * Creates a GoogleMessageServiceMembersInjector for a GoogleMessageService and binds it to the
 * AppComponent stored at construction. GoogleMessageServiceSubcomponentFactoryProvider builds
 * these factories from the app component's self field.
 */
package app.di2;

import injection.Injector;
import injection.InjectorFactory;
import java.util.Objects;
import ru.melritra.connect.GoogleMessageService;

public final class GoogleMessageServiceSubcomponentFactory implements InjectorFactory {
  public final AppComponent appComponent;

  // The marker argument only distinguishes this constructor from the private one.
  public GoogleMessageServiceSubcomponentFactory(AppComponent appComponent, AccessMarker marker) {
    this(appComponent);
  }

  private GoogleMessageServiceSubcomponentFactory(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public Injector create(Object instance) {
    // A non-GoogleMessageService argument throws ClassCastException; null passes the cast and
    // requireNonNull throws NullPointerException.
    GoogleMessageService googleMessageService = (GoogleMessageService) instance;
    Objects.requireNonNull(googleMessageService);
    return new GoogleMessageServiceMembersInjector(appComponent, googleMessageService, null);
  }
}
