/*
 * Supplies a new TrackingSubcomponentBuilder on each get call. It is built from the wrapped
 * ControlFragmentMembersInjector's appComponent, fragmentModule and self fields.
 */
package app.di2;

import javax.inject.Provider;

public final class TrackingSubcomponentBuilderProvider implements Provider {
  public final ControlFragmentMembersInjector component;

  public TrackingSubcomponentBuilderProvider(ControlFragmentMembersInjector component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new TrackingSubcomponentBuilder(
        component.appComponent, component.fragmentModule, component.self);
  }
}
