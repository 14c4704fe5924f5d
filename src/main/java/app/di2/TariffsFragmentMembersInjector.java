/*
 * Fills a TariffsFragment's androidInjector from the MainComponent. The constructor drops the app
 * component and fragment, keeping only the component. This is a separate type from the
 * Nav08TariffsFragment that TariffsFragmentInjector handles.
 */
package app.di2;

import dagger.android.AndroidInjector;
import ru.melritra.feature.profile.ui.services.pandora_satellite.tariffs.TariffsFragment;

public final class TariffsFragmentMembersInjector implements AndroidInjector {
  public final MainComponent component;

  // Used by other classes; the access argument is always null.
  public TariffsFragmentMembersInjector(
      AppComponent appComponent,
      MainComponent component,
      TariffsFragment delegate,
      ConstructorAccess access) {
    this(appComponent, component, delegate);
  }

  private TariffsFragmentMembersInjector(
      AppComponent appComponent, MainComponent component, TariffsFragment delegate) {
    this.component = component;
  }

  @Override
  public void inject(Object delegate) {
    TariffsFragment fragment = (TariffsFragment) delegate;
    // An object of any other type throws ClassCastException on the cast above.
    fragment.androidInjector = component.buildInjectorFactory();
  }
}
