/*
 * Fills a ProfileFragment's androidInjector from the MainComponent. That component is the only
 * constructor argument kept, so the app component and fragment given at build time play no part in
 * inject.
 */
package app.di2;

import dagger.android.AndroidInjector;
import ru.melritra.feature.profile.ui.ProfileFragment;

public final class ProfileFragmentMembersInjector implements AndroidInjector {
  public final MainComponent component;

  // Used by other classes; the access argument is always null.
  public ProfileFragmentMembersInjector(
      AppComponent appComponent,
      MainComponent component,
      ProfileFragment delegate,
      ConstructorAccess access) {
    this(appComponent, component, delegate);
  }

  private ProfileFragmentMembersInjector(
      AppComponent appComponent, MainComponent component, ProfileFragment delegate) {
    this.component = component;
  }

  @Override
  public void inject(Object delegate) {
    ProfileFragment fragment = (ProfileFragment) delegate;
    fragment.androidInjector = component.buildInjectorFactory();
  }
}
