/*
 * Fills a VipFragment's androidInjector from the MainComponent. Only that component is kept from
 * the constructor, so the app component and fragment given at build time do not affect inject.
 */
package app.di2;

import dagger.android.AndroidInjector;
import ru.melritra.feature.profile.ui.services.vip.VipFragment;

public final class VipFragmentMembersInjector implements AndroidInjector {
  public final MainComponent component;

  // Used by other classes; the access argument is always null.
  public VipFragmentMembersInjector(
      AppComponent appComponent,
      MainComponent component,
      VipFragment delegate,
      ConstructorAccess access) {
    this(appComponent, component, delegate);
  }

  private VipFragmentMembersInjector(
      AppComponent appComponent, MainComponent component, VipFragment delegate) {
    this.component = component;
  }

  @Override
  public void inject(Object delegate) {
    VipFragment fragment = (VipFragment) delegate;
    fragment.androidInjector = component.buildInjectorFactory();
  }
}
