/*
 * Creates a DataSourceInjector for an object it casts to ProfileKey, giving it the AppComponent,
 * MainComponent and AutostartFragmentInjector held since construction.
 */
package app.di2;

import dagger.android.AndroidInjector;

import java.util.Objects;

import app.settings.autostart.ProfileKey;

public final class ScreenSubcomponentFactory implements AndroidInjector.Factory<Object> {
  public final AppComponent appComponent;

  public final MainComponent mainComponent;

  /**
   * Passed unchanged to every DataSourceInjector this factory creates, along with the other two
   * components.
   */
  public final AutostartFragmentInjector screenComponent;

  public ScreenSubcomponentFactory(AppComponent appComponent, MainComponent mainComponent, AutostartFragmentInjector screenComponent, ConstructorMarker marker) {
    this(appComponent, mainComponent, screenComponent);
  }

  @Override
  public AndroidInjector create(Object fragment) {
    // A null argument throws NullPointerException here.
    Objects.requireNonNull(fragment);
    // The argument must be a ProfileKey, or the cast throws ClassCastException. A new injector is
    // made on each call.
    return new DataSourceInjector(appComponent, mainComponent, screenComponent, (ProfileKey) fragment, null);
  }

  private ScreenSubcomponentFactory(AppComponent appComponent, MainComponent mainComponent, AutostartFragmentInjector screenComponent) {
    this.appComponent = appComponent;
    this.mainComponent = mainComponent;
    this.screenComponent = screenComponent;
  }
}
