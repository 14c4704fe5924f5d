/*
 * Drives the device-state widget providers through the host's broadcasts under Robolectric. The
 * first test fills storage through the ServerStandIn helpers: it signs in, makes the first device
 * current and fetches a status with UpdatesUseCase. It then places DeviceStateWidget under id 7
 * and reads the views the shadow AppWidgetManager keeps for that id. The address fills in later,
 * so the test polls the main looper for it. The second test only checks that a top widget with no
 * current device takes the refresh broadcast without throwing.
 */
package ru.melritra.connect.widget;

import host.SandboxKotlinRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.ServerStandIn.await;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

import app.main.AppIdRes;
import ru.melritra.common.domain.entity.device.Device;
import ru.melritra.common.domain.entity.updates.AdditionalTelemetryType;
import ru.melritra.common.domain.storage.AppStorageImpl;
import ru.melritra.common.domain.usecase.devices.updates.send.UpdatesRequest;
import ru.melritra.common.domain.usecase.devices.updates.send.UpdatesUseCase;
import ru.melritra.connect.App;
import ru.melritra.connect.widget.ui.DeviceStateTopWidget;
import ru.melritra.connect.widget.ui.DeviceStateWidget;
import testing.ServerStandIn;
import testing.WidgetHost;

/** The host's APPWIDGET_UPDATE draws the car-state widget from the status stored on the phone. */
@RunWith(SandboxKotlinRunner.class)
public class DeviceStateWidgetTest {

    @Rule
    public final ServerStandIn server = new ServerStandIn();

    @SuppressWarnings("unchecked")
    @Test
    public void updateBroadcastFillsTheWidgetFromTheStoredStatus() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();

        // The phone's state: signed in, the first unit chosen, its status fetched and kept.
        AppStorageImpl storage = ServerStandIn.signIn();
        List<Device> devices = (List<Device>) ServerStandIn.devices();
        Device device = devices.get(0);
        storage.setCurrentDevice(device);
        // await blocks until the use case calls back, so the fetched status is already stored when
        // the widget's update runs.
        await(c -> new UpdatesUseCase().execute(new UpdatesRequest(-1L, AdditionalTelemetryType.BASE, false), c));

        // The host places the widget and sends its update.
        View view = WidgetHost.place(app, DeviceStateWidget.class, 7);
        String title = ((TextView) view.findViewById(AppIdRes.title)).getText().toString();
        assertTrue(title, title.endsWith(device.getName()));
        // String.format uses the JVM's default locale here, so the expected text follows that
        // locale's decimal separator.
        assertEquals(String.format("%.1fV", 12.6f), ((TextView) view.findViewById(AppIdRes.accum)).getText().toString());
        assertEquals(View.GONE, view.findViewById(AppIdRes.loader).getVisibility());
        // Then the stand-in's geocoder names the unit's place.
        for (int i = 0; i < 100 && ((TextView) host(app).getViewFor(7).findViewById(AppIdRes.address)).getText().length() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals("Москва, Красная площадь",
                ((TextView) host(app).getViewFor(7).findViewById(AppIdRes.address)).getText().toString());
    }

    /** A top widget left placed with no unit chosen (signed out) takes the refresh's broadcast without failing. */
    @Test
    public void aTopWidgetWithNoUnitChosenTakesTheUpdatingBroadcast() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        ServerStandIn.signIn();
        // Places the top widget under id 8 while signIn alone has left no device current.
        WidgetHost.place(app, DeviceStateTopWidget.class, 8);

        // Setting the package makes the broadcast explicit to this app's receivers; the test
        // passes if delivering it throws nothing.
        app.sendBroadcast(new Intent("ru.melritra.geely.UPDATING_WIDGET_ACTION").setPackage(app.getPackageName()));
        // Idling delivers the broadcast, so any exception in the receivers surfaces in this call.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Shadow of the app's AppWidgetManager, which holds the view applied for each placed widget
     * id.
     */
    private static ShadowAppWidgetManager host(App app) {
        return shadowOf(AppWidgetManager.getInstance(app));
    }
}
