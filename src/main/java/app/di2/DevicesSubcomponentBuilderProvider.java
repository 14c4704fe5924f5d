/*
 * Each get() call builds a new DevicesSubcomponentBuilder from the held MainComponent's
 * appComponent and self fields, with nothing cached between calls.
 */
package app.di2;

import provider.InstanceProvider;

public final class DevicesSubcomponentBuilderProvider implements InstanceProvider {
  public final MainComponent screenComponent;

  public DevicesSubcomponentBuilderProvider(MainComponent screenComponent) {
    this.screenComponent = screenComponent;
  }

  @Override
  public Object get() {
    return new DevicesSubcomponentBuilder(screenComponent.appComponent, screenComponent.self);
  }
}
