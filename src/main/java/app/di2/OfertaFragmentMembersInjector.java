package app.di2;

import ru.melritra.feature.profile.ui.services.pandora_satellite.OfertaFragment;

/**
 * Gives an OfertaFragment only its androidInjector, taken from a fresh factory that the main
 * component builds on each injection.
 */
public final class OfertaFragmentMembersInjector implements b5.c_2 {
  public final MainComponent mainComponent;

  public OfertaFragmentMembersInjector(AppComponent appComponent, MainComponent mainComponent, OfertaFragment fragment, ConstructorMarker marker) {
    this(appComponent, mainComponent, fragment);
  }

  @Override
  public void a(Object instance) {
    ((OfertaFragment) instance).androidInjector = mainComponent.buildInjectorFactory();
  }

  private OfertaFragmentMembersInjector(AppComponent appComponent, MainComponent mainComponent, OfertaFragment fragment) {
    this.mainComponent = mainComponent;
  }
}
