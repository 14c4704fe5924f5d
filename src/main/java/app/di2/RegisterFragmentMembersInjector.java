/*
 * Sets a RegisterFragment's androidInjector to whatever the stored MainComponent's
 * buildInjectorFactory returns; no other field of the fragment is touched here.
 */
package app.di2;

import injection.Injector;
import ru.melritra.feature.login.ui.RegisterFragment;

public final class RegisterFragmentMembersInjector implements Injector {
  /**
   * Read on each injectMembers call.
   */
  public final MainComponent screenComponent;

  // The marker argument only distinguishes this constructor from the private one.
  public RegisterFragmentMembersInjector(
      AppComponent appComponent,
      MainComponent screenComponent,
      RegisterFragment instance,
      AccessMarker marker) {
    this(appComponent, screenComponent, instance);
  }

  private RegisterFragmentMembersInjector(
      AppComponent appComponent, MainComponent screenComponent, RegisterFragment instance) {
    this.screenComponent = screenComponent;
  }

  @Override
  public void injectMembers(Object instance) {
    // A non-RegisterFragment argument throws ClassCastException; a null one passes the cast, and
    // the assignment then throws NullPointerException.
    RegisterFragment registerFragment = (RegisterFragment) instance;
    registerFragment.androidInjector = screenComponent.buildInjectorFactory();
  }
}
