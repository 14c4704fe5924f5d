/*
 * Creates the injector for one SpecialMarksFragment, giving it the AppComponent and MainComponent
 * this factory was built with.
 */
package app.di2;

import dagger.android.AndroidInjector;

import java.util.Objects;

import ru.melritra.feature.profile.ui.services.pandora_satellite.fr_input_fields.SpecialMarksFragment;

public final class SpecialMarksFragmentSubcomponentFactory implements AndroidInjector.Factory<Object> {
  public final AppComponent appComponent;

  public final MainComponent mainComponent;

  public SpecialMarksFragmentSubcomponentFactory(AppComponent appComponent, MainComponent mainComponent, ConstructorMarker marker) {
    this(appComponent, mainComponent);
  }

  @Override
  public AndroidInjector create(Object fragment) {
    // A null fragment throws NullPointerException before any injector is built.
    Objects.requireNonNull(fragment);
    // Any other type throws ClassCastException, and every call returns a separate
    // SpecialMarksInjector.
    return new SpecialMarksInjector(appComponent, mainComponent, (SpecialMarksFragment) fragment, null);
  }

  private SpecialMarksFragmentSubcomponentFactory(AppComponent appComponent, MainComponent mainComponent) {
    this.appComponent = appComponent;
    this.mainComponent = mainComponent;
  }
}
