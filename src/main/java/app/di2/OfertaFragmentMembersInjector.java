/*
 * Gives an OfertaFragment its androidInjector by asking MainComponent to build a new dispatching
 * injector.
 */
package app.di2;

import dagger.android.AndroidInjector;
import ru.melritra.feature.profile.ui.services.pandora_satellite.OfertaFragment;

public final class OfertaFragmentMembersInjector implements AndroidInjector<Object> {
  public final MainComponent mainComponent;

  public OfertaFragmentMembersInjector(AppComponent appComponent, MainComponent mainComponent, OfertaFragment fragment, ConstructorMarker marker) {
    this(appComponent, mainComponent, fragment);
  }

  /**
   * Casts the argument, so anything other than an OfertaFragment throws ClassCastException, and
   * each call rebuilds the 59-entry map.
   */
  @Override
  public void inject(Object instance) {
    ((OfertaFragment) instance).androidInjector = mainComponent.buildInjectorFactory();
  }

  private OfertaFragmentMembersInjector(AppComponent appComponent, MainComponent mainComponent, OfertaFragment fragment) {
    this.mainComponent = mainComponent;
  }
}
