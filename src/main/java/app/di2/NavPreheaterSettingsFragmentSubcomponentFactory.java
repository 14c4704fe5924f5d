/*
 * For each NavPreheaterSettingsFragment, create builds a new NavPreheaterSettingsFragmentComponent
 * over the app and screen components held here. Providers such as EventInjectorFactoryProvider and
 * NavPreheaterChildInjectorFactoryProvider read that component's appComponent, fragmentComponent
 * and self fields.
 */
package app.di2;

import dagger.android.AndroidInjector;

import injection.Injector;
import injection.InjectorFactory;
import java.util.Objects;
import ru.melritra.feature.settings.ui.nav.preheater.NavPreheaterSettingsFragment;

public final class NavPreheaterSettingsFragmentSubcomponentFactory implements InjectorFactory {
  public final AppComponent appComponent;

  public final MainComponent screenComponent;

  // The marker argument only distinguishes this constructor from the private one.
  public NavPreheaterSettingsFragmentSubcomponentFactory(
      AppComponent appComponent, MainComponent screenComponent, AccessMarker marker) {
    this(appComponent, screenComponent);
  }

  private NavPreheaterSettingsFragmentSubcomponentFactory(
      AppComponent appComponent, MainComponent screenComponent) {
    this.appComponent = appComponent;
    this.screenComponent = screenComponent;
  }

  @Override
  public AndroidInjector create(Object instance) {
    // An argument of another type throws ClassCastException; null passes the cast and is rejected
    // by requireNonNull with NullPointerException.
    NavPreheaterSettingsFragment navPreheaterSettingsFragment = (NavPreheaterSettingsFragment) instance;
    Objects.requireNonNull(navPreheaterSettingsFragment);
    return new NavPreheaterSettingsFragmentComponent(
        appComponent, screenComponent, navPreheaterSettingsFragment);
  }
}
