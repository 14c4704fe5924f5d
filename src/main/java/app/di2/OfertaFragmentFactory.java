/*
 * Creates one OfertaFragmentMembersInjector per fragment, passing on the AppComponent and
 * MainComponent given at construction.
 */
package app.di2;

import dagger.android.AndroidInjector;
import java.util.Objects;

import ru.melritra.feature.profile.ui.services.pandora_satellite.OfertaFragment;

public final class OfertaFragmentFactory implements AndroidInjector.Factory<Object> {
  public final AppComponent applicationModule;
  public final MainComponent module;

  /**
   * The tag is neither stored nor passed on.
   */
  public OfertaFragmentFactory(AppComponent applicationModule, MainComponent module, ConstructorTag tag) {
    this(applicationModule, module);
  }

  private OfertaFragmentFactory(AppComponent applicationModule, MainComponent module) {
    this.applicationModule = applicationModule;
    this.module = module;
  }

  /**
   * A null argument passes the cast and is rejected by requireNonNull with NullPointerException;
   * another class fails the cast. The new injector gets a null tag.
   */
  @Override
  public final AndroidInjector<Object> create(Object instance) {
    OfertaFragment fragment = (OfertaFragment) instance;
    Objects.requireNonNull(fragment);
    return new OfertaFragmentMembersInjector(applicationModule, module, fragment, null);
  }
}
