/*
 * On each get, builds a new ServiceSubcomponentFactory from the wrapped FragmentComponent's
 * appModule, activityModule and self fields, read at call time.
 */
package app.di2;

import javax.inject.Provider;

public final class FragmentComponentProvider implements Provider<Object> {
  public final FragmentComponent fragmentComponent;

  public FragmentComponentProvider(final FragmentComponent fragmentComponent) {
    this.fragmentComponent = fragmentComponent;
  }

  @Override
  public Object get() {
    return new ServiceSubcomponentFactory(fragmentComponent.appModule, fragmentComponent.activityModule, fragmentComponent.self, null);
  }
}
