/*
 * Fills a NavControlFragment in two steps. Its androidInjector comes from the parent
 * ControlFragmentMembersInjector, not from the session component. Its remote config comes from the
 * app component's provider. The session component and the fragment passed to the constructor are
 * not kept.
 */
package app.di2;

import app.nav.control.NavControlFragment;
import dagger.android.AndroidInjector;

public final class NavControlFragmentMembersInjector implements AndroidInjector {
  public final AppComponent appComponent;

  public final ControlFragmentMembersInjector parentComponent;

  // Used by other classes; the access argument is always null.
  public NavControlFragmentMembersInjector(
      AppComponent appComponent,
      MainComponent sessionComponent,
      ControlFragmentMembersInjector parentComponent,
      NavControlFragment delegate,
      ConstructorAccess access) {
    this(appComponent, sessionComponent, parentComponent, delegate);
  }

  private NavControlFragmentMembersInjector(
      AppComponent appComponent,
      MainComponent sessionComponent,
      ControlFragmentMembersInjector parentComponent,
      NavControlFragment delegate) {
    this.appComponent = appComponent;
    this.parentComponent = parentComponent;
  }

  @Override
  public void inject(Object delegate) {
    NavControlFragment fragment = (NavControlFragment) delegate;
    fragment.androidInjector = parentComponent.createInjectorFactory();
    // The remote config goes through the fragment's setter rather than a direct field write. It is
    // applied after androidInjector has already been assigned.
    fragment.setRemoteConfig(appComponent.remoteConfigProvider.get());
  }
}
