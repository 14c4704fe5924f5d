/*
 * Tests SingleMapWidget as the host places it under widget id 3. Title and address fill in
 * asynchronously, so the text helper polls the shadow host's view for that id while draining the
 * main looper. Each test signs in through ServerStandIn, and signInWithCurrentDevice also makes
 * the first listed device current. The tests cover three cases: a status fetched before placement
 * is drawn with its address; the refresh button fetches a status and a map tap opens MainActivity;
 * with no current device the widget stays blank and inert.
 */
package ru.melritra.connect.widget;

import host.SandboxKotlinRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.ServerStandIn.await;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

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
import ru.melritra.connect.MainActivity;
import ru.melritra.connect.widget.ui.SingleMapWidget;
import testing.ServerStandIn;
import testing.WidgetHost;

/** The map widget as the host places it: the last status and its address, refresh, the tap into the app. */
@RunWith(SandboxKotlinRunner.class)
public class SingleMapWidgetTest {

    @Rule
    public final ServerStandIn server = new ServerStandIn();

    private final App app = (App) RuntimeEnvironment.getApplication();
    private final ShadowAppWidgetManager host = shadowOf(AppWidgetManager.getInstance(app));

    /**
     * Returns the text of the given view in widget 3, retrying up to 100 times 50 ms apart while
     * it is empty. If it never fills, the empty string comes back and the caller's assertion
     * fails.
     */
    private String text(int id) throws InterruptedException {
        for (int i = 0; i < 100 && ((TextView) host.getViewFor(3).findViewById(id)).getText().length() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        return ((TextView) host.getViewFor(3).findViewById(id)).getText().toString();
    }

    /**
     * Stores the first listed device as current and returns it, so tests can match the widget's
     * title against its name.
     */
    private static Device signInWithCurrentDevice() throws InterruptedException {
        AppStorageImpl storage = ServerStandIn.signIn();
        Device device = (Device) ServerStandIn.devices().get(0);
        storage.setCurrentDevice(device);
        return device;
    }

    @Test
    public void placedWidgetShowsTheLastStatusAndItsAddress() throws Exception {
        Device device = signInWithCurrentDevice();
        await(c -> new UpdatesUseCase().execute(new UpdatesRequest(-1L, AdditionalTelemetryType.BASE, false), c));

        WidgetHost.place(app, SingleMapWidget.class, 3);

        String title = text(AppIdRes.title);
        // The title must contain the " • " separator and end with the device's name; the text
        // before the separator is not checked.
        assertTrue(title, title.contains(" • ") && title.endsWith(device.getName()));
        // The unit stands by Red Square in the seed; the stand-in's geocoder names the nearest place.
        assertEquals("Москва, Красная площадь", text(AppIdRes.address));
    }

    @Test
    public void refreshFetchesANewStatusAndATapOpensTheApp() throws Exception {
        Device device = signInWithCurrentDevice();
        // Unlike the first test, no status is fetched before placing, so the first draw has
        // nothing to show.
        View widget = WidgetHost.place(app, SingleMapWidget.class, 3);
        // No status kept on the phone yet: nothing to show.
        assertEquals("", ((TextView) widget.findViewById(AppIdRes.title)).getText().toString());

        // Starts a refresh from the widget; text() then waits for the title to fill from the newly
        // fetched status.
        widget.findViewById(AppIdRes.refresh).performClick();
        String title = text(AppIdRes.title);
        assertTrue(title, title.endsWith(device.getName()));
        // Views are read from the host again because the refresh redrew widget 3.
        assertEquals(View.GONE, host.getViewFor(3).findViewById(AppIdRes.loader).getVisibility());

        host.getViewFor(3).findViewById(AppIdRes.map).performClick();
        // getNextStartedActivity hands back the intent of the next activity the application
        // started, here the one the map click started.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void withNoCurrentDeviceTheWidgetStaysBlank() throws Exception {
        ServerStandIn.signIn();
        // A status is fetched here, yet the widget must still stay blank, so the blankness comes
        // from having no current device.
        await(c -> new UpdatesUseCase().execute(new UpdatesRequest(-1L, AdditionalTelemetryType.BASE, false), c));

        View widget = WidgetHost.place(app, SingleMapWidget.class, 3);

        assertEquals("", ((TextView) widget.findViewById(AppIdRes.title)).getText().toString());
        widget.findViewById(AppIdRes.map).performClick();
        // Null means the map click started no activity at all.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
