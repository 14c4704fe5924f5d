/*
 * Walks the devices screens through MainActivity's navigation graph. openDevicesList signs in,
 * makes the first device current and starts the activity. It then finds the car picture, a
 * MainFragment nested in the fragment tree, taps it, and waits for the list to hold the expected
 * number of rows. screen() reports the nav controller's current destination, which each step
 * asserts. The tests pick a device and restart the activity to see the choice kept, add a device
 * by login and password, and add a scanned Bluetooth unit and open its control screen.
 */
package ru.melritra.feature.devices;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.function.BooleanSupplier;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import alarmunit.AlarmUnit;
import app.devices.MainFragment;
import app.res.R;
import host.SandboxKotlinRunner;
import ru.melritra.common.base.SkinTypes;
import ru.melritra.common.domain.entity.device.Device;
import ru.melritra.common.domain.storage.AppStorageImpl;
import ru.melritra.connect.MainActivity;
import testing.ServerStandIn;

/**
 * The devices list, reached by a tap on the car picture of the control screen: choosing a device,
 * adding one by its login and password, adding a Bluetooth unit found by the scan.
 */
@RunWith(SandboxKotlinRunner.class)
public class DevicesScreensTest {

    @Rule
    public final ServerStandIn server = new ServerStandIn();

    private MainActivity activity;

    /**
     * Id of the nav host's current destination; tests compare it with the graph's fragment ids.
     */
    private int screen() {
        NavController navController = ((NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(ru.melritra.connect.R.id.nav_host_fragment_container)).getNavController();
        return navController.getCurrentDestination().getId();
    }

    /**
     * Polls for up to 10 s, idling every 20 ms, and returns quietly on timeout; the assertion that
     * follows reports the failure.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /**
     * Depth-first search through child fragment managers for the first MainFragment; returns null
     * when there is none.
     */
    private static MainFragment carPicture(Fragment fragment) {
        for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
            MainFragment found = child instanceof MainFragment ? (MainFragment) child : carPicture(child);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Builds a new MainActivity through setup and drains the main looper; a second call, as in the
     * first test, starts again over the same stored data.
     */
    private void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Signed in with the first device, the app starts on its control screen; a tap on the car opens the list. */
    private RecyclerView openDevicesList(int rows) throws Exception {
        AppStorageImpl storage = ServerStandIn.signIn();
        storage.setCurrentDevice((Device) ServerStandIn.devices().get(0));
        storage.setSkinType(SkinTypes.SEDAN);
        start();
        // The search starts at the activity's primary navigation fragment, under which the
        // MainFragment is nested.
        carPicture(activity.getSupportFragmentManager().getPrimaryNavigationFragment())
                .requireView().findViewById(app.resources.ViewIds.root).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ru.melritra.connect.R.id.devicesFragment, screen());
        // rows() both waits for the exact count and asserts it.
        return rows(rows);
    }

    private RecyclerView rows(int rows) throws InterruptedException {
        RecyclerView list = activity.findViewById(R.id.devicesListView);
        // The count must equal rows exactly, so more rows than expected also fail.
        waitFor(() -> list.getChildCount() == rows);
        assertEquals(rows, list.getChildCount());
        return list;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void pickingADeviceMakesItCurrentForTheControlScreenAndTheNextStart() throws Exception {
        RecyclerView list = openDevicesList(2);
        assertEquals("Седан", text(list.getChildAt(0), R.id.title));
        assertEquals("Трекер", text(list.getChildAt(1), R.id.title));
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.status).getVisibility());
        // INVISIBLE, unlike GONE, keeps the status view's space in the second row's layout.
        assertEquals(View.INVISIBLE, list.getChildAt(1).findViewById(R.id.status).getVisibility());

        list.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ru.melritra.connect.R.id.controlFragment, screen());
        // The action bar title follows the chosen device's name.
        assertEquals("Трекер", String.valueOf(activity.getSupportActionBar().getTitle()));

        // A fresh activity must open the control screen again, with the second device, id 1002,
        // still stored as current.
        start();
        assertEquals(ru.melritra.connect.R.id.controlFragment, screen());
        assertEquals(1002L, new AppStorageImpl().getCurrentDevice().getId());
    }

    @Test
    public void aDeviceAddedByItsLoginAndPasswordJoinsTheList() throws Exception {
        openDevicesList(2);
        // clickMenuItem chooses the options-menu item as a user would, and the add screen follows.
        shadowOf(activity).clickMenuItem(R.id.add);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ru.melritra.connect.R.id.deviceAddFragment, screen());

        ((EditText) activity.findViewById(R.id.login)).setText("unit-77");
        ((EditText) activity.findViewById(R.id.password)).setText("unit-pass");
        ((EditText) activity.findViewById(R.id.name)).setText("Кроссовер");
        activity.findViewById(R.id.registrationButton).performClick();
        // Registration completes asynchronously and then returns to the devices list, so the test
        // polls for that destination.
        waitFor(() -> screen() == ru.melritra.connect.R.id.devicesFragment);

        RecyclerView list = rows(3);
        // The added device is the third row, after the two already listed.
        assertEquals("Кроссовер", text(list.getChildAt(2), R.id.title));
    }

    @Test
    public void aBluetoothUnitFoundByTheScanJoinsTheListAndOpensItsControlScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Only this unit is installed, so the scan list is expected to hold exactly one row.
        new AlarmUnit("00:11:22:33:44:66", "Unit 66", 0, 1250, 20, 20, 5, 50).install(app);
        // The user allows the app to use Bluetooth.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);

        openDevicesList(2);
        shadowOf(activity).clickMenuItem(R.id.bluetoothDevices);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ru.melritra.connect.R.id.bluetoothDevicesFragment, screen());
        RecyclerView found = activity.findViewById(R.id.bluetoothDevices);
        waitFor(() -> found.getChildCount() == 1);
        assertEquals("Unit 66", text(found.getChildAt(0), R.id.title));

        // Picking the found unit adds it and returns to the devices list.
        found.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ru.melritra.connect.R.id.devicesFragment, screen());
        RecyclerView list = rows(3);
        assertEquals("Unit 66", text(list.getChildAt(2), R.id.title));
        // The subtitle marks the new row as a Bluetooth device.
        assertEquals("Bluetooth-устройство", text(list.getChildAt(2), R.id.subTitle));

        list.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A Bluetooth device opens bluetoothControlFragment, not controlFragment.
        assertEquals(ru.melritra.connect.R.id.bluetoothControlFragment, screen());
    }
}
