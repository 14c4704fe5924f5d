/*
 * Sets a RoamingFragment's androidInjector from the stored MainComponent's buildInjectorFactory;
 * RoamingFragmentSubcomponentFactory.create builds it after a null check on the fragment.
 */
package app.di2;

import injection.Injector;
import ru.melritra.feature.profile.ui.services.roaming.RoamingFragment;

public final class RoamingFragmentMembersInjector implements Injector {
  public final MainComponent screenComponent;

  // The marker argument only distinguishes this constructor from the private one.
  public RoamingFragmentMembersInjector(
      AppComponent appComponent,
      MainComponent screenComponent,
      RoamingFragment instance,
      AccessMarker marker) {
    this(appComponent, screenComponent, instance);
  }

  private RoamingFragmentMembersInjector(
      AppComponent appComponent, MainComponent screenComponent, RoamingFragment instance) {
    this.screenComponent = screenComponent;
  }

  @Override
  public void injectMembers(Object instance) {
    // A non-RoamingFragment throws ClassCastException; null passes the cast and the following
    // assignment throws NullPointerException.
    RoamingFragment roamingFragment = (RoamingFragment) instance;
    roamingFragment.androidInjector = screenComponent.buildInjectorFactory();
  }
}
