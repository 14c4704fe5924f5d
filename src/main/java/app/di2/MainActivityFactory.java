/*
 * Turns a MainActivity into its own MainComponent, which is returned as that activity's injector;
 * each create call builds a new MainComponent.
 */
package app.di2;

import dagger.android.AndroidInjector;
import java.util.Objects;

import ru.melritra.connect.MainActivity;

public final class MainActivityFactory implements AndroidInjector.Factory<Object> {
  public final AppComponent applicationModule;

  public MainActivityFactory(AppComponent applicationModule, ConstructorTag tag) {
    this(applicationModule);
  }

  private MainActivityFactory(AppComponent applicationModule) {
    this.applicationModule = applicationModule;
  }

  /**
   * A null activity is rejected by requireNonNull and another type by the cast; the third argument
   * passed on is null.
   */
  @Override
  public final AndroidInjector<Object> create(Object instance) {
    MainActivity activity = (MainActivity) instance;
    Objects.requireNonNull(activity);
    return new MainComponent(applicationModule, activity, null);
  }
}
