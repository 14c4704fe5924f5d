/*
 * Fills a PreheaterKey's androidInjector from the parent AutostartFragmentInjector's buildFactory
 * method. That is a different method from the buildInjectorFactory used by the MainComponent-based
 * injectors. Only that parent is kept from the constructor.
 */
package app.di2;

import app.settings.autostart.PreheaterKey;
import dagger.android.AndroidInjector;

public final class PreheaterKeyMembersInjector implements AndroidInjector {
  public final AutostartFragmentInjector component;

  // Used by other classes; the access argument is always null.
  public PreheaterKeyMembersInjector(
      AppComponent appComponent,
      MainComponent sessionComponent,
      AutostartFragmentInjector component,
      PreheaterKey delegate,
      ConstructorAccess access) {
    this(appComponent, sessionComponent, component, delegate);
  }

  private PreheaterKeyMembersInjector(
      AppComponent appComponent,
      MainComponent sessionComponent,
      AutostartFragmentInjector component,
      PreheaterKey delegate) {
    this.component = component;
  }

  @Override
  public void inject(Object delegate) {
    PreheaterKey fragment = (PreheaterKey) delegate;
    // Any other object type fails on the cast with ClassCastException.
    fragment.androidInjector = component.buildFactory();
  }
}
