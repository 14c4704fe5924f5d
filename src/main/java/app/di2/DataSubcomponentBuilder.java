/*
 * Factory for AutostartFragmentBase injectors. create null-checks the fragment and wraps it,
 * together with the app, main and DeviceAutostartMembersInjector components, in a new
 * DataMembersInjector3. DataSubcomponentProvider builds these from a
 * DeviceAutostartMembersInjector's fields.
 */
package app.di2;

import app.settings.autostart.AutostartFragmentBase;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class DataSubcomponentBuilder implements AndroidInjector.Factory<Object> {
  public final AppComponent appComponent;

  public final MainComponent fragmentComponent;

  public final DeviceAutostartMembersInjector activityComponent;

  public DataSubcomponentBuilder(AppComponent appComponent, MainComponent fragmentComponent, DeviceAutostartMembersInjector activityComponent) {
    this.appComponent = appComponent;
    this.fragmentComponent = fragmentComponent;
    this.activityComponent = activityComponent;
  }

  @Override
  public AndroidInjector<Object> create(Object instance) {
    // Null throws NullPointerException, and a non-AutostartFragmentBase throws ClassCastException
    // at the cast.
    Objects.requireNonNull(instance);
    return new DataMembersInjector3(appComponent, fragmentComponent, activityComponent, ((AutostartFragmentBase) instance));
  }
}
