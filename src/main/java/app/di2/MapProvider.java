/*
 * Provider held by AppInjector; each get creates a new EditorSubcomponentBuilder from that
 * injector's three components and its self reference.
 */
package app.di2;

import javax.inject.Provider;

public final class MapProvider implements Provider<Object> {
  public final AppInjector self;

  public MapProvider(AppInjector self) {
    this.self = self;
  }

  @Override
  public final Object get() {
    AppInjector injector = this.self;
    return new EditorSubcomponentBuilder(injector.applicationModule, injector.fragmentModule, injector.dataModule, injector.self);
  }
}
