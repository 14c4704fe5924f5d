/*
 * Turns a DeviceStateWidget into a new DeviceStateWidgetMembersInjector that also holds the app
 * component.
 */
package app.di2;

import dagger.android.AndroidInjector;
import ru.melritra.connect.widget.ui.DeviceStateWidget;

public final class DeviceStateWidgetInjector implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public DeviceStateWidgetInjector(AppComponent appComponent, ModuleMarker moduleMarker) {
        this(appComponent);
    }

    @Override
    public AndroidInjector create(Object instance) {
        DeviceStateWidget widget = (DeviceStateWidget) instance;
        // getClass() is called only to throw NullPointerException when the instance is null, since
        // the cast above lets null through.
        widget.getClass();
        return new DeviceStateWidgetMembersInjector(appComponent, widget);
    }

    private DeviceStateWidgetInjector(AppComponent appComponent) {
        this.appComponent = appComponent;
    }
}
