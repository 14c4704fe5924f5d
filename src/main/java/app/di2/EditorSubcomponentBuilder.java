/*
 * Factory that turns an EditorFragment into an EditorMembersInjector. It forwards the app, main,
 * fragment and AppInjector components given at its construction.
 */
package app.di2;

import dagger.android.AndroidInjector;
import editor.EditorFragment;
import java.util.Objects;

public final class EditorSubcomponentBuilder implements AndroidInjector.Factory<Object> {
  public final AppComponent appComponent;

  public final MainComponent fragmentComponent;

  public final FragmentComponent moduleInstance;

  /**
   * Source of the injected fragment's androidInjector value.
   */
  public final AppInjector dependencyHolder;

  public EditorSubcomponentBuilder(AppComponent appComponent, MainComponent fragmentComponent, FragmentComponent moduleInstance, AppInjector dependencyHolder) {
    this.appComponent = appComponent;
    this.fragmentComponent = fragmentComponent;
    this.moduleInstance = moduleInstance;
    this.dependencyHolder = dependencyHolder;
  }

  @Override
  public AndroidInjector<Object> create(Object instance) {
    // A null fragment throws NullPointerException here, and any other type fails the cast to
    // EditorFragment with ClassCastException.
    Objects.requireNonNull(instance);
    return new EditorMembersInjector(appComponent, fragmentComponent, moduleInstance, dependencyHolder, ((EditorFragment) instance));
  }
}
