package injection;

import dagger.android.AndroidInjector;

/** dagger-android's AndroidInjector under the name these injectors use: injectMembers(instance) is inject(instance). */
public interface Injector extends AndroidInjector<Object> {
    void injectMembers(Object instance);

    @Override
    default void inject(Object instance) {
        injectMembers(instance);
    }
}
