/*
 * Factory that receives an AppSettingsFragment and returns an injector for that one instance. Each
 * new AppSettingsFragmentInjector carries the app and main components this builder was given.
 */
package app.di2;

import dagger.android.AndroidInjector;
import java.util.Objects;
import ru.melritra.feature.settings.ui.app.AppSettingsFragment;

public final class AppSettingsSubcomponentBuilder implements AndroidInjector.Factory<Object> {
  public final AppComponent appComponent;

  public final MainComponent fragmentComponent;

  public AppSettingsSubcomponentBuilder(AppComponent appComponent, MainComponent fragmentComponent) {
    this.appComponent = appComponent;
    this.fragmentComponent = fragmentComponent;
  }

  @Override
  public AndroidInjector<Object> create(Object instance) {
    // A null fragment throws NullPointerException here, before the cast is reached.
    Objects.requireNonNull(instance);
    return new AppSettingsFragmentInjector(appComponent, fragmentComponent, ((AppSettingsFragment) instance));
  }
}
