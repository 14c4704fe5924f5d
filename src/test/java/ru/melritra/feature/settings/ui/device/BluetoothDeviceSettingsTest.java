/*
 * Drives MainActivity under Robolectric against the Bluetooth unit that AlarmUnit installs on the
 * application, and checks that the device settings pages read their values from the unit and write
 * edits back to it. signIn runs before each test and prepares storage, the current Device carrying
 * unit.address, and the BLUETOOTH_CONNECT grant. Each test then calls openSettingsTab, which
 * builds the activity, waits for BluetoothViewModel to report a link and opens the device settings
 * row. Saves are confirmed by polling the view model's settings, then by reopening a page so it
 * reads the unit again; the last test picks and forgets the paired unit through the Bluetooth
 * settings screen.
 */
package ru.melritra.feature.settings.ui.device;

import host.SandboxKotlinRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.SettingsTab.back;
import static testing.SettingsTab.openRow;
import static testing.SettingsTab.page;
import static testing.SettingsTab.type;
import static testing.SettingsTab.waitFor;

import android.Manifest;
import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;


import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import alarmunit.AlarmUnit;
import app.flow.ViewModelFactory;
import app.settings.autostart.PreheaterKey;
import app.settings.autostart.ProfileKey;
import app.settings.autostart.VipKey;
import ru.melritra.common.domain.entity.device.Device;
import ru.melritra.common.domain.storage.AppStorageImpl;
import ru.melritra.common.viewModel.bluetooth.BluetoothViewModel;
import ru.melritra.connect.MainActivity;
import ru.melritra.connect.R;
import ru.melritra.feature.settings.ui.bluetooth.BluetoothSettingsFragment;
import ru.melritra.feature.settings.ui.device.autostart.BluetoothDeviceAutostartSettingsFragment;
import ru.melritra.feature.settings.ui.device.preheater.BluetoothDevicePreheaterSettingsFragment;
import ru.melritra.feature.settings.ui.device.sensors.BluetoothDeviceSensorsSettingsFragment;
import testing.ServerStandIn;
import testing.SettingsTab;

/**
 * A unit without GSM in Bluetooth mode, from MainActivity: the settings menu in the tab of its
 * control screen opens the unit's settings pages, which read what the unit stand-in keeps over the
 * link and write their changes to it, and the Bluetooth settings, which choose the paired unit.
 */
@RunWith(SandboxKotlinRunner.class)
public class BluetoothDeviceSettingsTest {

    /**
     * JUnit applies the rule around each test, so ServerStandIn.signIn in the setup has its server
     * for that test.
     */
    @Rule
    public final ServerStandIn server = new ServerStandIn();

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Its address is put on the current Device in signIn so the app links to this unit, and the
     * last test compares the stored Bluetooth address against it.
     */
    private final AlarmUnit unit = new AlarmUnit("00:11:22:33:44:55", "Unit 55", 0, 1262, 40, 21, -5, 63);
    /**
     * Both this field and settings stay null until openSettingsTab runs, so viewModel() and the
     * page helpers only work after it.
     */
    private MainActivity activity;
    private NavHostFragment settings;

    @Before
    public void signIn() throws Exception {
        AppStorageImpl storage = ServerStandIn.signIn();
        storage.setCurrentDevice(new Device(1001L, "Седан", "alarm", "dxl5000", unit.address, true, false, false));
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        // Installed before any activity is built, because openSettingsTab waits for the app to
        // report a link to this unit.
        unit.install(app);
    }

    @Test
    public void sensorLevelsAreTheUnitsAndAChangeIsWrittenToIt() throws Exception {
        openSettingsTab();
        BluetoothDeviceSensorsSettingsFragment page = openRow(settings, R.id.sensorsSettings);
        // Values arrive over the link after the page opens, so the test polls until the shock
        // alarm level reads 10 before asserting on the other fields.
        waitFor("the unit's levels", () -> page.fragmentBinding.shockSensorAlarmLevel.getValue() == 10f);
        assertEquals(7f, page.fragmentBinding.tiltSensorLevel.getValue(), 0f);

        type(page.fragmentBinding.shockSensorWarningLevel, "9");
        page.fragmentBinding.saveButton.performClick();
        // The save counts as done only when the view model's settings report a warning level of 9,
        // which is the unit's answer rather than the typed text.
        waitFor("the unit's answer", () -> viewModel().getSettings().getShockSensorWarningLevel() == 9);

        back(settings);
        // A reopened page is a new fragment that reads the unit again, so a warning level of 9
        // here shows the write held, and an alarm level still at 10 shows the save left untouched
        // fields alone.
        BluetoothDeviceSensorsSettingsFragment again = openRow(settings, R.id.sensorsSettings);
        waitFor("the levels read back", () -> again.fragmentBinding.shockSensorWarningLevel.getValue() == 9f);
        assertEquals(10f, again.fragmentBinding.shockSensorAlarmLevel.getValue(), 0f);
    }

    @Test
    public void preheaterAndAutostartAreTheUnitsAndTheirChangesAreWrittenToIt() throws Exception {
        openSettingsTab();
        BluetoothDevicePreheaterSettingsFragment preheater = openRow(settings, R.id.preheaterSettings);
        waitFor("the unit's pre-heater", () -> preheater.fragmentBinding.preheaterOnTemp.getValue() == -10f);
        type(preheater.fragmentBinding.preheaterOnTemp, "-20");
        preheater.fragmentBinding.saveButton.performClick();
        waitFor("the unit's answer", () -> viewModel().getSettings().getPreheaterOnTemp() == -20);
        back(settings);

        BluetoothDeviceAutostartSettingsFragment autostart = openRow(settings, R.id.engineSettings);
        // Non-null alarm settings mark the end of the read; the child pages are only inspected
        // after that.
        waitFor("the unit's autostart", () -> autostart.getAlarmSettings() != null);
        assertTrue(autostart.fragmentBinding.autostartEnabled.isChecked());
        // page() finds each child page of the autostart screen by its class; the test calls them
        // start, schedule and stop.
        ProfileKey start = page(autostart, ProfileKey.class);
        PreheaterKey schedule = page(autostart, PreheaterKey.class);
        VipKey stop = page(autostart, VipKey.class);
        assertFalse(start.fragmentBinding.considerFuel.isChecked());
        assertEquals(420, schedule.fragmentBinding.day1.getTime1());
        assertEquals(20f, stop.fragmentBinding.autostartStopTime.getValue(), 0f);

        // The fuel condition on, a later stop, the stop by temperature off.
        start.fragmentBinding.considerFuel.performClick();
        type(stop.fragmentBinding.autostartStopTime, "30");
        // The stop-by-temperature switch starts on, so one click turns it off, as the assertion
        // after reopening expects.
        stop.fragmentBinding.autostartStopTemp.getEnableSwitch().performClick();
        autostart.fragmentBinding.saveButton.performClick();
        waitFor("the unit's answer", () -> viewModel().getSettings().getAutostartStopTime() == 30);

        back(settings);
        BluetoothDeviceAutostartSettingsFragment again = openRow(settings, R.id.engineSettings);
        waitFor("the autostart read back", () -> again.getAlarmSettings() != null);
        assertTrue(page(again, ProfileKey.class).fragmentBinding.considerFuel.isChecked());
        assertFalse(page(again, VipKey.class).fragmentBinding.autostartStopTemp.getEnable());
        assertEquals(30f, page(again, VipKey.class).fragmentBinding.autostartStopTime.getValue(), 0f);
        // The pre-heater temperature of -20 was saved from the other page, and it is still present
        // in the settings read for the autostart page.
        assertEquals(Integer.valueOf(-20), again.getAlarmSettings().getPreheaterOnTemp());
    }

    @Test
    public void withTheLinkDownThePagesTellTheSettingsWereNotRead() throws Exception {
        openSettingsTab();
        // Drops the link, and the next line waits until the view model sees it. Opening a row
        // after that must show the dialog saying the settings were not read.
        unit.leave();
        waitFor("the link down", () -> !viewModel().isConnectedToDevice());
        openRow(settings, R.id.sensorsSettings);
        // getLatestDialog is the most recently shown dialog, which is the one that opening the row
        // raised.
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(app.getString(R.string.settings_does_not_read_message), message.getText().toString());
    }

    @Test
    public void theBluetoothSettingsChooseAPairedUnitAndForgetIt() throws Exception {
        openSettingsTab();
        // Steps back from the unit's settings to the tab's menu, where the Bluetooth settings row
        // is.
        back(settings);
        SettingsTab.tap(settings, R.id.bluetoothSettings);
        BluetoothSettingsFragment menu = (BluetoothSettingsFragment) settings.getChildFragmentManager().getPrimaryNavigationFragment();
        menu.fragmentBinding.bluetoothDevicePanel.performClick();
        // Runs the navigation queued on the main looper so the device list becomes the primary
        // navigation fragment.
        idle();
        Fragment devices = settings.getChildFragmentManager().getPrimaryNavigationFragment();
        TextView row = devices.requireView().findViewById(R.id.title);
        assertEquals("Unit 55", row.getText().toString());
        ((android.view.View) row.getParent().getParent()).performClick();
        idle();

        BluetoothSettingsFragment back = (BluetoothSettingsFragment) settings.getChildFragmentManager().getPrimaryNavigationFragment();
        assertEquals("Unit 55", back.fragmentBinding.bluetoothDevice.getText().toString());
        // A new AppStorageImpl reads what was persisted, not the screen's state.
        assertEquals(unit.address, new AppStorageImpl().getBluetoothDeviceAddress());

        back.fragmentBinding.deleteDevice.performClick();
        // button1 is the positive button of the confirmation dialog; after idle, the stored
        // address is null and the label falls back to the not-selected text.
        ShadowAlertDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        idle();
        assertEquals(null, new AppStorageImpl().getBluetoothDeviceAddress());
        assertEquals(app.getString(R.string.bluetooth_device_not_selected), back.fragmentBinding.bluetoothDevice.getText().toString());
    }

    /** MainActivity opens the unit's control screen, linked to the unit; its settings tab holds the settings screens. */
    private void openSettingsTab() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waiting for the link here keeps the settings pages from reading while the unit is out of
        // reach, which would raise the link-down dialog.
        waitFor("the link", () -> viewModel().isConnectedToDevice());
        settings = SettingsTab.open(activity);
        // The tab's menu: the row of the unit's settings.
        SettingsTab.tap(settings, R.id.deviceSettings);
    }

    /**
     * Looked up on each call, so the lambdas passed to waitFor read the activity's current view
     * model.
     */
    private BluetoothViewModel viewModel() {
        return ViewModelFactory.viewModel(activity, BluetoothViewModel.class);
    }

    /**
     * Runs every task already due on the main looper without advancing the clock.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
