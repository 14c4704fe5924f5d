package app.di2;

import java.util.Objects;

import dagger.android.AndroidInjector;
import controlchild.ControlChildFragment;

public final class InjectTargetInjectorFactory implements AndroidInjector.Factory<Object> {
    public final AppComponent appComponent;
    public final MainComponent mainComponent;
    public final ControlFragmentMembersInjector controlFragmentMembersInjector;
    public final RootInjector deviceModule;

    public InjectTargetInjectorFactory(
            AppComponent appComponent,
            MainComponent mainComponent,
            ControlFragmentMembersInjector controlFragmentMembersInjector,
            RootInjector deviceModule) {
        this.appComponent = appComponent;
        this.mainComponent = mainComponent;
        this.controlFragmentMembersInjector = controlFragmentMembersInjector;
        this.deviceModule = deviceModule;
    }

    /**
     * Expects a ControlChildFragment, and another type fails the cast. Null passes a cast, so
     * requireNonNull rejects it. The device module is handed to the member injector, which builds
     * the target's injector from it.
     */
    @Override
    public AndroidInjector<Object> create(Object instance) {
        ControlChildFragment target = (ControlChildFragment) instance;
        Objects.requireNonNull(target);
        return new InjectTargetMembersInjector(
                appComponent,
                mainComponent,
                controlFragmentMembersInjector,
                deviceModule,
                target);
    }
}
