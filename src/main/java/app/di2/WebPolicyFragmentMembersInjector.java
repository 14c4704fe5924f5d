/*
 * Sets a WebPolicyFragment's androidInjector from the stored MainComponent's buildInjectorFactory
 * and touches no other field of the fragment.
 */
package app.di2;

import injection.Injector;
import ru.melritra.feature.login.ui.WebPolicyFragment;

public final class WebPolicyFragmentMembersInjector implements Injector {
  /**
   * Kept for buildInjectorFactory; injectMembers reads nothing else.
   */
  public final MainComponent screenComponent;

  // The marker argument only distinguishes this constructor from the private one.
  public WebPolicyFragmentMembersInjector(
      AppComponent appComponent,
      MainComponent screenComponent,
      WebPolicyFragment instance,
      AccessMarker marker) {
    this(appComponent, screenComponent, instance);
  }

  private WebPolicyFragmentMembersInjector(
      AppComponent appComponent, MainComponent screenComponent, WebPolicyFragment instance) {
    this.screenComponent = screenComponent;
  }

  @Override
  public void injectMembers(Object instance) {
    // Other types throw ClassCastException; a null instance passes the cast, and the assignment
    // below then throws NullPointerException.
    WebPolicyFragment webPolicyFragment = (WebPolicyFragment) instance;
    webPolicyFragment.androidInjector = screenComponent.buildInjectorFactory();
  }
}
