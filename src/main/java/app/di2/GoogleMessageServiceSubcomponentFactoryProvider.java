/*
 * Each get() call returns a new GoogleMessageServiceSubcomponentFactory built from the held
 * AppComponent's self field, so no factory instance is reused.
 */
package app.di2;

import provider.InstanceProvider;

public final class GoogleMessageServiceSubcomponentFactoryProvider implements InstanceProvider {
  public final AppComponent appComponent;

  public GoogleMessageServiceSubcomponentFactoryProvider(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public Object get() {
    return new GoogleMessageServiceSubcomponentFactory(appComponent.self, null);
  }
}
