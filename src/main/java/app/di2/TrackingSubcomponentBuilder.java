/*
 * Factory that wraps each HistoryFragment passed to create in a new TrackingMembersInjector,
 * forwarding the app, main and ControlFragmentMembersInjector components given at construction.
 */
package app.di2;

import app.events.ui.HistoryFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class TrackingSubcomponentBuilder implements AndroidInjector.Factory<Object> {
  public final AppComponent appComponent;

  public final MainComponent fragmentComponent;

  public final ControlFragmentMembersInjector moduleInstance;

  public TrackingSubcomponentBuilder(AppComponent appComponent, MainComponent fragmentComponent, ControlFragmentMembersInjector moduleInstance) {
    this.appComponent = appComponent;
    this.fragmentComponent = fragmentComponent;
    this.moduleInstance = moduleInstance;
  }

  @Override
  public AndroidInjector<Object> create(Object instance) {
    // Null throws NullPointerException here, and anything but a HistoryFragment fails the cast
    // with ClassCastException.
    Objects.requireNonNull(instance);
    return new TrackingMembersInjector(appComponent, fragmentComponent, moduleInstance, ((HistoryFragment) instance));
  }
}
