/*
 * Makes the injector for a ControlDeviceFragment; it is the only factory here that also carries a
 * FragmentComponent, passing it with the app and main components into a new AppInjector.
 */
package app.di2;

import java.util.Objects;

import dagger.android.AndroidInjector;
import control.device.ControlDeviceFragment;

public final class ControlDeviceFragmentInjectorFactory implements AndroidInjector.Factory<Object> {
    public final AppComponent appComponent;
    public final MainComponent mainComponent;
    /**
     * Stored unchanged and handed to every AppInjector created, so all of them share this one
     * FragmentComponent.
     */
    public final FragmentComponent fragmentComponent;

    public ControlDeviceFragmentInjectorFactory(
            AppComponent appComponent,
            MainComponent mainComponent,
            FragmentComponent fragmentComponent) {
        this.appComponent = appComponent;
        this.mainComponent = mainComponent;
        this.fragmentComponent = fragmentComponent;
    }

    @Override
    public AndroidInjector<Object> create(Object instance) {
        ControlDeviceFragment fragment = (ControlDeviceFragment) instance;
        // Rejects null after the cast lets it through.
        Objects.requireNonNull(fragment);
        return new AppInjector(
                appComponent,
                mainComponent,
                fragmentComponent,
                fragment, null);
    }
}
