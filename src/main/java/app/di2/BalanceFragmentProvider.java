/*
 * Supplies the injector factory that MainComponent registers for BalanceFragment.
 */
package app.di2;

import javax.inject.Provider;

public final class BalanceFragmentProvider implements Provider<Object> {
  public final MainComponent mainComponent;

  public BalanceFragmentProvider(final MainComponent mainComponent) {
    this.mainComponent = mainComponent;
  }

  @Override
  public Object get() {
    // Builds a new factory on every call, reading mainComponent.appComponent at call time.
    return new BalanceFragmentInjectorFactory(mainComponent.appComponent, mainComponent.self);
  }
}
