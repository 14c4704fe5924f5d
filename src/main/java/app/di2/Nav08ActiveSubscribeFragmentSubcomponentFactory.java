/*
 * Creates the injector for one Nav08ActiveSubscribeFragment, handing it the AppComponent and
 * MainComponent this factory stores.
 */
package app.di2;

import dagger.android.AndroidInjector;

import java.util.Objects;

import ru.melritra.feature.profile.ui.services.pandora_nav_08.Nav08ActiveSubscribeFragment;

public final class Nav08ActiveSubscribeFragmentSubcomponentFactory implements AndroidInjector.Factory<Object> {
  public final AppComponent appComponent;

  public final MainComponent mainComponent;

  public Nav08ActiveSubscribeFragmentSubcomponentFactory(AppComponent appComponent, MainComponent mainComponent, ConstructorMarker marker) {
    this(appComponent, mainComponent);
  }

  @Override
  public AndroidInjector create(Object fragment) {
    // A null fragment throws NullPointerException before any cast or construction happens.
    Objects.requireNonNull(fragment);
    // Passing any other type fails the cast with ClassCastException, and a new
    // Nav08ActiveSubscribeInjector is made per call.
    return new Nav08ActiveSubscribeInjector(appComponent, mainComponent, (Nav08ActiveSubscribeFragment) fragment, null);
  }

  private Nav08ActiveSubscribeFragmentSubcomponentFactory(AppComponent appComponent, MainComponent mainComponent) {
    this.appComponent = appComponent;
    this.mainComponent = mainComponent;
  }
}
