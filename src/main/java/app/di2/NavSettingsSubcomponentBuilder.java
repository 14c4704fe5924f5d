/*
 * Factory that wraps each NavSettingsFragment passed to create in a new
 * NavSettingsFragmentInjector, carrying the app and main components fixed at construction.
 */
package app.di2;

import dagger.android.AndroidInjector;
import java.util.Objects;
import ru.melritra.feature.settings.ui.nav.NavSettingsFragment;

public final class NavSettingsSubcomponentBuilder implements AndroidInjector.Factory<Object> {
  public final AppComponent appComponent;

  public final MainComponent fragmentComponent;

  public NavSettingsSubcomponentBuilder(AppComponent appComponent, MainComponent fragmentComponent) {
    this.appComponent = appComponent;
    this.fragmentComponent = fragmentComponent;
  }

  @Override
  public AndroidInjector<Object> create(Object instance) {
    // Null throws NullPointerException here, and other types fail the cast with
    // ClassCastException.
    Objects.requireNonNull(instance);
    return new NavSettingsFragmentInjector(appComponent, fragmentComponent, ((NavSettingsFragment) instance));
  }
}
