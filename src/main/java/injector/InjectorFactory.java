package injector;

import dagger.android.AndroidInjector;

/** dagger-android's AndroidInjector.Factory under the name these factories use: createInjector(instance) is create(instance). */
public interface InjectorFactory extends AndroidInjector.Factory<Object> {
    AndroidInjector<Object> createInjector(Object instance);

    @Override
    default AndroidInjector<Object> create(Object instance) {
        return createInjector(instance);
    }
}
