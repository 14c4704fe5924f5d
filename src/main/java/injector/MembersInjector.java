package injector;

import dagger.android.AndroidInjector;

/** dagger-android's AndroidInjector under the name these injectors use. */
public interface MembersInjector extends AndroidInjector<Object> {
}
