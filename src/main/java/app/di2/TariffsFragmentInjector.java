/*
 * Fills a Nav08TariffsFragment's androidInjector from the MainComponent. This is a different
 * fragment type from the TariffsFragment handled by TariffsFragmentMembersInjector. Only the
 * component is kept from the constructor.
 */
package app.di2;

import dagger.android.AndroidInjector;
import ru.melritra.feature.profile.ui.services.pandora_nav_08.Nav08TariffsFragment;

public final class TariffsFragmentInjector implements AndroidInjector {
  public final MainComponent component;

  // Used by other classes; the access argument is always null.
  public TariffsFragmentInjector(
      AppComponent appComponent,
      MainComponent component,
      Nav08TariffsFragment delegate,
      ConstructorAccess access) {
    this(appComponent, component, delegate);
  }

  private TariffsFragmentInjector(
      AppComponent appComponent, MainComponent component, Nav08TariffsFragment delegate) {
    this.component = component;
  }

  @Override
  public void inject(Object delegate) {
    Nav08TariffsFragment fragment = (Nav08TariffsFragment) delegate;
    // A TariffsFragment passed here would fail the cast with ClassCastException.
    fragment.androidInjector = component.buildInjectorFactory();
  }
}
