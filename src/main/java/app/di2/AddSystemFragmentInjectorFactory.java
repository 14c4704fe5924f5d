/*
 * Builds the members injector for an AddSystemFragment. create casts its argument, rejects null,
 * then passes the fragment and both stored components to AddSystemFragmentMembersInjector with a
 * null access argument.
 */
package app.di2;

import dagger.android.AndroidInjector;
import java.util.Objects;
import ru.melritra.feature.profile.ui.services.add_system.AddSystemFragment;

public final class AddSystemFragmentInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent appComponent;

  public final MainComponent sessionComponent;

  // Used by other classes; the access argument is always null.
  public AddSystemFragmentInjectorFactory(
      AppComponent appComponent, MainComponent sessionComponent, ConstructorAccess access) {
    this(appComponent, sessionComponent);
  }

  private AddSystemFragmentInjectorFactory(
      AppComponent appComponent, MainComponent sessionComponent) {
    this.appComponent = appComponent;
    this.sessionComponent = sessionComponent;
  }

  @Override
  public AndroidInjector create(Object object) {
    AddSystemFragment cast =
        (AddSystemFragment) object;
    // A null argument gets through the cast and stops here with NullPointerException. An object of
    // any other type has already failed on the cast with ClassCastException.
    Objects.requireNonNull(cast);
    return new AddSystemFragmentMembersInjector(appComponent, sessionComponent, cast, null);
  }
}
