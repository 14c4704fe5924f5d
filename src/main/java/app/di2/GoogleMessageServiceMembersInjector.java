/*
 * Sets the two notification fields of a GoogleMessageService, each newly built from the
 * component's application context on every injectMembers call.
 */
package app.di2;

import app.notification.NotificationManagerHelper;
import injection.Injector;
import ru.melritra.connect.GoogleMessageService;

/** Members injector of {@link GoogleMessageService}: its notification helpers. */
public final class GoogleMessageServiceMembersInjector implements Injector {
  public final AppComponent appComponent;

  public GoogleMessageServiceMembersInjector(
      AppComponent appComponent, GoogleMessageService instance, AccessMarker marker) {
    this.appComponent = appComponent;
  }

  @Override
  public void injectMembers(Object instance) {
    // Passing any other type throws ClassCastException before either field is set.
    GoogleMessageService service = (GoogleMessageService) instance;
    service.notificationFactory = AppComponent.createNotificationFactory(appComponent);
    service.notifications = new NotificationManagerHelper(appComponent.contextProvider.get());
  }
}
