package app.injection;

import dagger.android.AndroidInjector;

/** dagger-android's AndroidInjector.Factory under the name these factories use. */
public interface InjectorFactory extends AndroidInjector.Factory<Object> {
}
