package ru.melritra.connect.widget;

import host.SandboxKotlinRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.ServerStandIn.await;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

import app.main.AppIdRes;
import app.widget.AppWidgetUpdater;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import ru.melritra.common.data.source.local.AppLocalDataSource;
import ru.melritra.common.domain.entity.device.Device;
import ru.melritra.common.domain.entity.updates.AdditionalTelemetryType;
import ru.melritra.common.domain.storage.AppStorageImpl;
import ru.melritra.common.domain.usecase.devices.updates.last.GetLastDeviceStatusUseCase;
import ru.melritra.common.domain.usecase.devices.updates.send.UpdatesRequest;
import ru.melritra.common.domain.usecase.devices.updates.send.UpdatesUseCase;
import ru.melritra.common.domain.usecase.geocode.GeocodeUseCase;
import ru.melritra.connect.App;
import ru.melritra.connect.widget.ui.DeviceStateTopWidget;
import ru.melritra.connect.widget.ui.DeviceStateWidget;
import testing.ServerStandIn;

/** The host's APPWIDGET_UPDATE draws the car-state widget from the status stored on the phone. */
@RunWith(SandboxKotlinRunner.class)
public class DeviceStateWidgetTest {

    @Rule
    public final ServerStandIn server = new ServerStandIn();

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Test
    public void updateBroadcastFillsTheWidgetFromTheStoredStatus() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();

        // The phone's state: signed in, the first unit chosen, its status fetched and kept.
        AppStorageImpl storage = ServerStandIn.signIn();
        List<Device> devices = (List<Device>) ServerStandIn.devices();
        Device device = devices.get(0);
        storage.setCurrentDevice(device);
        await(c -> new UpdatesUseCase().execute(new UpdatesRequest(-1L, AdditionalTelemetryType.BASE, false), c));

        // The app graph (AppComponent) is not in the build yet: the app's injector gets the two
        // widgets' entries, filling the fields as their members injectors do.
        AndroidInjector.Factory widgetFactory = instance -> target -> {
            DeviceStateWidget widget = (DeviceStateWidget) target;
            widget.appStorage = storage;
            widget.localDataSource = new AppLocalDataSource();
            widget.getLastDeviceStatusUseCase = new GetLastDeviceStatusUseCase();
            widget.geoCodeUseCase = new GeocodeUseCase();
            widget.appWidgetUpdater = new AppWidgetUpdater(app);
        };
        AndroidInjector.Factory topWidgetFactory = instance -> target -> {
            DeviceStateTopWidget widget = (DeviceStateTopWidget) target;
            widget.appStorage = storage;
            widget.localDataSource = new AppLocalDataSource();
            widget.getLastDeviceStatusUseCase = new GetLastDeviceStatusUseCase();
            widget.geoCodeUseCase = new GeocodeUseCase();
            widget.appWidgetUpdater = new AppWidgetUpdater(app);
        };
        Map injectors = new HashMap();
        injectors.put(DeviceStateWidget.class, (Provider) () -> widgetFactory);
        injectors.put(DeviceStateTopWidget.class, (Provider) () -> topWidgetFactory);
        app.androidInjector = DispatchingAndroidInjector_Factory.newInstance(injectors, Collections.emptyMap());

        // The host places the widget and sends its update.
        ComponentName provider = new ComponentName(app, DeviceStateWidget.class);
        ShadowAppWidgetManager host = shadowOf(AppWidgetManager.getInstance(app));
        host.bindAppWidgetId(7, provider);
        app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .setComponent(provider)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {7}));
        shadowOf(Looper.getMainLooper()).idle();

        View view = host.getViewFor(7);
        String title = ((TextView) view.findViewById(AppIdRes.title)).getText().toString();
        assertTrue(title, title.endsWith(device.getName()));
        assertEquals(String.format("%.1fV", 12.6f), ((TextView) view.findViewById(AppIdRes.accum)).getText().toString());
        assertEquals(View.GONE, view.findViewById(AppIdRes.loader).getVisibility());
    }
}
