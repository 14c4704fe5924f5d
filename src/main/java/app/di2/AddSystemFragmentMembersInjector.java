/*
 * Fills an AddSystemFragment's androidInjector field from the MainComponent it holds. The
 * constructor takes an app component and the fragment but keeps only the MainComponent, so inject
 * works on whatever object it is given.
 */
package app.di2;

import dagger.android.AndroidInjector;
import ru.melritra.feature.profile.ui.services.add_system.AddSystemFragment;

public final class AddSystemFragmentMembersInjector implements AndroidInjector {
  public final MainComponent component;

  // Used by other classes; the access argument is always null.
  public AddSystemFragmentMembersInjector(
      AppComponent appComponent,
      MainComponent component,
      AddSystemFragment delegate,
      ConstructorAccess access) {
    this(appComponent, component, delegate);
  }

  private AddSystemFragmentMembersInjector(
      AppComponent appComponent, MainComponent component, AddSystemFragment delegate) {
    this.component = component;
  }

  @Override
  public void inject(Object delegate) {
    AddSystemFragment fragment = (AddSystemFragment) delegate;
    // The cast is the only type check, so any object other than an AddSystemFragment throws
    // ClassCastException.
    fragment.androidInjector = component.buildInjectorFactory();
  }
}
