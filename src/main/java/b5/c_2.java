package b5;

import dagger.android.AndroidInjector;

/** dagger-android's AndroidInjector under the name the injectors use: a(instance) is inject(instance). */
public interface c_2 extends AndroidInjector<Object> {
    void a(Object instance);

    @Override
    default void inject(Object instance) {
        a(instance);
    }
}
