/*
 * Fills a VipDescriptionFragment's androidInjector from the MainComponent. The constructor keeps
 * only that component and discards the app component and fragment it receives, so inject acts on
 * whatever object it is passed.
 */
package app.di2;

import dagger.android.AndroidInjector;
import ru.melritra.feature.profile.ui.services.vip.VipDescriptionFragment;

public final class VipDescriptionFragmentMembersInjector implements AndroidInjector {
  public final MainComponent component;

  // Used by other classes; the access argument is always null.
  public VipDescriptionFragmentMembersInjector(
      AppComponent appComponent,
      MainComponent component,
      VipDescriptionFragment delegate,
      ConstructorAccess access) {
    this(appComponent, component, delegate);
  }

  private VipDescriptionFragmentMembersInjector(
      AppComponent appComponent, MainComponent component, VipDescriptionFragment delegate) {
    this.component = component;
  }

  @Override
  public void inject(Object delegate) {
    VipDescriptionFragment fragment = (VipDescriptionFragment) delegate;
    // A wrong object type fails the cast with ClassCastException before the field is set.
    fragment.androidInjector = component.buildInjectorFactory();
  }
}
