/*
 * Creates the per-instance injector for the fragment type imported above, passing along the two
 * components stored at construction.
 */
package app.di2;

import dagger.android.AndroidInjector;

import java.util.Objects;

import ru.melritra.feature.profile.ui.services.pandora_satellite.PandoraSatelliteFragment;

public final class PandoraSatelliteFragmentSubcomponentFactory implements AndroidInjector.Factory<Object> {
  public final AppComponent appComponent;

  public final MainComponent mainComponent;

  public PandoraSatelliteFragmentSubcomponentFactory(AppComponent appComponent, MainComponent mainComponent, ConstructorMarker marker) {
    this(appComponent, mainComponent);
  }

  @Override
  public AndroidInjector create(Object fragment) {
    // A null argument throws NullPointerException here rather than reaching the injector
    // constructor.
    Objects.requireNonNull(fragment);
    // Any object of another type throws ClassCastException, and each create call returns a
    // separate PandoraSatelliteInjector.
    return new PandoraSatelliteInjector(appComponent, mainComponent, (PandoraSatelliteFragment) fragment, null);
  }

  private PandoraSatelliteFragmentSubcomponentFactory(AppComponent appComponent, MainComponent mainComponent) {
    this.appComponent = appComponent;
    this.mainComponent = mainComponent;
  }
}
