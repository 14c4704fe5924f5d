/*
 * Tests the settings tab of a unit linked over Bluetooth only. openSettings installs an AlarmUnit
 * into the application and signs in. It stores a Device carrying the unit's address as the current
 * device, stores that address and turns Bluetooth on, then builds MainActivity and opens the tab.
 * One test checks the tab's start screen, its title and link text, where each row leads, and the
 * device-change row. The other renames the unit and checks the name in the action bar and in
 * storage.
 */
package ru.melritra.feature.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static testing.SettingsTab.waitFor;
import static testing.SettingsTab.screen;
import static testing.SettingsTab.tap;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import alarmunit.AlarmUnit;
import host.SandboxKotlinRunner;
import ru.melritra.common.domain.entity.device.Device;
import ru.melritra.common.domain.storage.AppStorageImpl;
import ru.melritra.connect.MainActivity;
import ru.melritra.connect.R;
import testing.ServerStandIn;
import testing.SettingsTab;

/**
 * The settings tab of a unit linked over Bluetooth only (SettingsBluetoothFragment), the unit the
 * stand-in behind the Bluetooth shadows: its name and link, and its rows.
 */
@RunWith(SandboxKotlinRunner.class)
public class SettingsBluetoothMenuTest {

    @Rule
    public final ServerStandIn server = new ServerStandIn();

    /**
     * Both fields are set by openSettings, so each test calls it before using them.
     */
    private AppStorageImpl storage;
    private MainActivity activity;

    /** Signed in, the current unit linked over Bluetooth only (the stand-in unit): the settings tab. */
    private NavHostFragment openSettings() throws Exception {
        AlarmUnit unit = new AlarmUnit("00:11:22:33:44:55", "Unit 55", 1L << 1, 1262, 40, 21, -5, 63);
        // The unit is installed before the activity is built, so it is in place when the app
        // starts.
        unit.install(RuntimeEnvironment.getApplication());
        storage = ServerStandIn.signIn();
        // The Device carries the unit's address, and the same address is stored as the Bluetooth
        // device address, which ties the current device to the installed unit.
        storage.setCurrentDevice(new Device(0L, "Мотоцикл", "alarm", null, unit.address, true, false, false));
        storage.setBluetoothDeviceAddress(unit.address);
        storage.setBluetoothEnabled(true);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return SettingsTab.open(activity);
    }

    @Test
    public void showsTheUnitsLinkAndEachRowOpensItsPage() throws Exception {
        NavHostFragment tab = openSettings();
        NavController settings = tab.getNavController();
        // A Bluetooth-only unit opens the tab on settingsBluetoothFragment rather than
        // settingsFragment.
        assertEquals(R.id.settingsBluetoothFragment, settings.getCurrentDestination().getId());
        assertEquals("Мотоцикл", ((TextView) screen(tab).findViewById(R.id.title)).getText().toString());
        // The unit's statuses come over the link: the menu shows it up.
        TextView link = screen(tab).findViewById(R.id.subTitle);
        // waitFor polls until the subtitle shows the connected label, which appears only after
        // statuses have come over the link.
        waitFor("the link", () -> activity.getString(R.string.connected_label).contentEquals(link.getText()));

        // Each pair is a row's view id and the destination that tapping it should reach.
        int[][] rows = {
                {R.id.deviceSettings, R.id.bluetoothDeviceSettingsFragment},
                {R.id.editDevice, R.id.editDeviceFragment},
                {R.id.appSettings, R.id.appSettingsFragment},
                {R.id.controlButtons, R.id.controlButtonsFragment},
                {R.id.bluetoothSettings, R.id.bluetoothSettingsFragment},
        };
        SettingsTab.assertRowsOpen(tab, rows);

        // changeDevice acts on the activity's navigation, not the tab's, so the devices screen is
        // checked through the main navigation host.
        tap(tab, R.id.changeDevice);
        NavController main = ((NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_container)).getNavController();
        assertEquals(R.id.devicesFragment, main.getCurrentDestination().getId());
    }

    @Test
    public void renamesTheUnitByItsAddress() throws Exception {
        NavHostFragment tab = openSettings();
        tap(tab, R.id.editDevice);
        ((EditText) screen(tab).findViewById(R.id.deviceName)).setText("Мой мотоцикл");
        tap(tab, R.id.saveButton);

        // The new name is checked in the action bar title, the stored Bluetooth device name and
        // the stored current device.
        assertEquals("Мой мотоцикл", activity.getSupportActionBar().getTitle().toString());
        assertEquals("Мой мотоцикл", storage.getBluetoothDeviceName());
        assertEquals("Мой мотоцикл", storage.getCurrentDevice().getName());
    }
}
