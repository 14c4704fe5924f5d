package b5;

import dagger.android.AndroidInjector;

/** dagger-android's AndroidInjector.Factory under the name the factories use: a(instance) is create(instance). */
public interface b_2 extends AndroidInjector.Factory<Object> {
    AndroidInjector<Object> a(Object instance);

    @Override
    default AndroidInjector<Object> create(Object instance) {
        return a(instance);
    }
}
