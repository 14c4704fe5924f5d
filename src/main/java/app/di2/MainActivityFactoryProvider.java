/*
 * Supplies MainActivityFactory instances built from the app component's self field and a null
 * access argument.
 */
package app.di2;

import javax.inject.Provider;

public final class MainActivityFactoryProvider implements Provider {
  public final AppComponent appComponent;

  public MainActivityFactoryProvider(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  /**
   * Each call returns a new factory.
   */
  @Override
  public Object get() {
    return new MainActivityFactory(appComponent.self, null);
  }
}
