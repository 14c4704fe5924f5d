/*
 * Returns a new RulesSettingsFragmentInjector, typed as AndroidInjector, for each
 * RulesSettingsFragment, built from the app and screen components captured at construction.
 */
package app.di2;

import dagger.android.AndroidInjector;

import injection.InjectorFactory;
import java.util.Objects;
import ru.melritra.feature.settings.ui.app.rules.RulesSettingsFragment;

public final class RulesSettingsFragmentSubcomponentFactory implements InjectorFactory {
  public final AppComponent appComponent;

  public final MainComponent screenComponent;

  // The marker argument only distinguishes this constructor from the private one.
  public RulesSettingsFragmentSubcomponentFactory(
      AppComponent appComponent, MainComponent screenComponent, AccessMarker marker) {
    this(appComponent, screenComponent);
  }

  private RulesSettingsFragmentSubcomponentFactory(
      AppComponent appComponent, MainComponent screenComponent) {
    this.appComponent = appComponent;
    this.screenComponent = screenComponent;
  }

  @Override
  public AndroidInjector create(Object instance) {
    // Other types fail here with ClassCastException; a null fragment passes the cast and
    // requireNonNull throws NullPointerException, so the injector constructor never receives null.
    RulesSettingsFragment rulesSettingsFragment = (RulesSettingsFragment) instance;
    Objects.requireNonNull(rulesSettingsFragment);
    return new RulesSettingsFragmentInjector(
        appComponent, screenComponent, rulesSettingsFragment);
  }
}
