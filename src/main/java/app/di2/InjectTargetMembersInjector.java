package app.di2;

import b5.c_2;
import control.InjectTarget;

public final class InjectTargetMembersInjector implements c_2 {
    public final DeviceModule deviceModule;

    public InjectTargetMembersInjector(
            AppComponent appComponent,
            MainComponent mainComponent,
            ControlFragmentMembersInjector controlFragmentMembersInjector,
            DeviceModule deviceModule,
            InjectTarget instance) {
        this.deviceModule = deviceModule;
    }

    /**
     * Only the injector field is set. deviceModule.buildInjector() is called again for each
     * injection.
     */
    @Override
    public void a(Object instance) {
        InjectTarget target = (InjectTarget) instance;
        target.injector = deviceModule.buildInjector();
    }
}
