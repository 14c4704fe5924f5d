/*
 * Creates the injector that fills one BluetoothControlFragment, passing along the two components
 * this factory was constructed with.
 */
package app.di2;

import dagger.android.AndroidInjector;

import java.util.Objects;

import ru.melritra.feature.control.ui.fragments.BluetoothControlFragment;

public final class BluetoothControlFragmentSubcomponentFactory implements AndroidInjector.Factory<Object> {
  public final AppComponent appComponent;

  public final MainComponent mainComponent;

  public BluetoothControlFragmentSubcomponentFactory(AppComponent appComponent, MainComponent mainComponent, ConstructorMarker marker) {
    this(appComponent, mainComponent);
  }

  @Override
  public AndroidInjector create(Object fragment) {
    // A null argument throws NullPointerException before any injector is built.
    Objects.requireNonNull(fragment);
    // Any other type fails the cast with ClassCastException, and each call returns a new
    // FragmentComponent.
    return new FragmentComponent(appComponent, mainComponent, (BluetoothControlFragment) fragment, null);
  }

  private BluetoothControlFragmentSubcomponentFactory(AppComponent appComponent, MainComponent mainComponent) {
    this.appComponent = appComponent;
    this.mainComponent = mainComponent;
  }
}
