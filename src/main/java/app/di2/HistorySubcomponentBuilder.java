/*
 * Factory for TrackingKey instances. create null-checks the instance and returns a
 * DataSourceMembersInjector carrying the app, main and DeviceAutostartMembersInjector components.
 * HistorySubcomponentProvider produces these builders.
 */
package app.di2;

import app.settings.autostart.TrackingKey;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class HistorySubcomponentBuilder implements AndroidInjector.Factory<Object> {
  public final AppComponent appComponent;

  public final MainComponent fragmentComponent;

  public final DeviceAutostartMembersInjector activityComponent;

  public HistorySubcomponentBuilder(AppComponent appComponent, MainComponent fragmentComponent, DeviceAutostartMembersInjector activityComponent) {
    this.appComponent = appComponent;
    this.fragmentComponent = fragmentComponent;
    this.activityComponent = activityComponent;
  }

  @Override
  public AndroidInjector<Object> create(Object instance) {
    // Null throws NullPointerException before the cast to TrackingKey, which throws
    // ClassCastException for other types.
    Objects.requireNonNull(instance);
    return new DataSourceMembersInjector(appComponent, fragmentComponent, activityComponent, ((TrackingKey) instance));
  }
}
