/*
 * Injects a ControlChildFragment, taking its child injector from the RootInjector that
 * InjectTargetInjectorFactory passes in.
 */
package app.di2;

import dagger.android.AndroidInjector;
import controlchild.ControlChildFragment;

public final class InjectTargetMembersInjector implements AndroidInjector<Object> {
    /**
     * Fixed at construction, so every fragment injected through this object has its table built by
     * the same RootInjector.
     */
    public final RootInjector deviceModule;

    public InjectTargetMembersInjector(
            AppComponent appComponent,
            MainComponent mainComponent,
            ControlFragmentMembersInjector controlFragmentMembersInjector,
            RootInjector deviceModule,
            ControlChildFragment instance) {
        this.deviceModule = deviceModule;
    }

    /**
     * Only the injector field is set. deviceModule.buildInjectorMap() is called again for each
     * injection.
     */
    @Override
    public void inject(Object instance) {
        // Any other type throws ClassCastException before the field is touched.
        ControlChildFragment target = (ControlChildFragment) instance;
        target.androidInjector = deviceModule.buildInjectorMap();
    }
}
