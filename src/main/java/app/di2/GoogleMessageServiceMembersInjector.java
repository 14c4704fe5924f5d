package app.di2;

import injection.Injector;
import ru.melritra.connect.GoogleMessageService;

/** Members injector of {@link GoogleMessageService}, which declares no injected fields. */
public final class GoogleMessageServiceMembersInjector implements Injector {
  public GoogleMessageServiceMembersInjector(
      AppComponent appComponent, GoogleMessageService instance, AccessMarker marker) {
  }

  @Override
  public void injectMembers(Object instance) {
  }
}
