/*
 * Creates a HelpFragmentInjector for a HelpFragment from the app and screen components held here,
 * and returns it as an AndroidInjector.
 */
package app.di2;

import dagger.android.AndroidInjector;

import injection.InjectorFactory;
import java.util.Objects;
import ru.melritra.feature.settings.ui.help.HelpFragment;

public final class HelpSubcomponentFactory implements InjectorFactory {
  public final AppComponent appComponent;

  public final MainComponent screenComponent;

  // The marker argument only distinguishes this constructor from the private one.
  public HelpSubcomponentFactory(
      AppComponent appComponent, MainComponent screenComponent, AccessMarker marker) {
    this(appComponent, screenComponent);
  }

  private HelpSubcomponentFactory(AppComponent appComponent, MainComponent screenComponent) {
    this.appComponent = appComponent;
    this.screenComponent = screenComponent;
  }

  @Override
  public AndroidInjector create(Object instance) {
    // Other types fail this cast with ClassCastException; a null fragment passes it and
    // requireNonNull throws NullPointerException, so no injector is built for null.
    HelpFragment helpFragment = (HelpFragment) instance;
    Objects.requireNonNull(helpFragment);
    return new HelpFragmentInjector(appComponent, screenComponent, helpFragment);
  }
}
