/*
 * Performs members injection for EditorFragment. inject casts the object and sets its
 * androidInjector from the AppInjector passed in by EditorSubcomponentBuilder.
 */
package app.di2;

import dagger.android.AndroidInjector;
import editor.EditorFragment;

public final class EditorMembersInjector implements AndroidInjector<Object> {
    public final AppInjector dependencyHolder;

    public EditorMembersInjector(
            AppComponent appComponent, MainComponent fragmentComponent, FragmentComponent moduleInstance, AppInjector dependencyHolder, EditorFragment editorFragment) {
        this.dependencyHolder = dependencyHolder;
    }

    @Override
    public void inject(Object instance) {
        injectEditor((EditorFragment) instance);
    }

    private EditorFragment injectEditor(EditorFragment instance) {
        // createFactories is called once per inject call, not at construction.
        instance.androidInjector = dependencyHolder.createFactories();
        return instance;
    }
}
