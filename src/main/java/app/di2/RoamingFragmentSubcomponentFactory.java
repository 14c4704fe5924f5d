/*
 * Builds a RoamingFragmentMembersInjector for each RoamingFragment and hands over the app and
 * screen components fixed when this factory was created, for example by
 * RoamingFragmentProvider.get.
 */
package app.di2;

import injection.Injector;
import injection.InjectorFactory;
import java.util.Objects;
import ru.melritra.feature.profile.ui.services.roaming.RoamingFragment;

public final class RoamingFragmentSubcomponentFactory implements InjectorFactory {
  public final AppComponent appComponent;

  public final MainComponent screenComponent;

  // The marker argument only distinguishes this constructor from the private one.
  public RoamingFragmentSubcomponentFactory(
      AppComponent appComponent, MainComponent screenComponent, AccessMarker marker) {
    this(appComponent, screenComponent);
  }

  private RoamingFragmentSubcomponentFactory(
      AppComponent appComponent, MainComponent screenComponent) {
    this.appComponent = appComponent;
    this.screenComponent = screenComponent;
  }

  @Override
  public Injector create(Object instance) {
    // ClassCastException for any non-RoamingFragment; null passes the cast and requireNonNull
    // throws NullPointerException before an injector is built.
    RoamingFragment roamingFragment = (RoamingFragment) instance;
    Objects.requireNonNull(roamingFragment);
    return new RoamingFragmentMembersInjector(
        appComponent, screenComponent, roamingFragment, null);
  }
}
