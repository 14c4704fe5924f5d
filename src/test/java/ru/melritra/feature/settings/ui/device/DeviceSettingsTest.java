/*
 * Checks the online settings pages of the alarm unit in MainActivity against the server run by
 * ServerStandIn. Each test opens a page from the unit's settings menu, waits for the values loaded
 * from the server, edits views and saves. It then reads the server's AlarmSettings through
 * stored(), or reopens the page. Setup signs in, makes the first listed device current, builds the
 * activity, lets the control screen settle for one second and taps the device settings row, which
 * leaves host on the unit's settings menu. The save button shows a tick when a save succeeds and a
 * cross when it fails. Two tests point ApiSettings at an unreachable address and restore the saved
 * base URL in finally, so the tests that follow still reach the server.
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
import static testing.ServerStandIn.await;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;

import java.time.Duration;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import app.settings.autostart.AutostartFragmentBase;
import app.settings.autostart.SettingsKey;
import app.settings.autostart.TrackingKey;
import ru.melritra.common.base.Response;
import ru.melritra.common.data.repository.ApiRepository;
import ru.melritra.common.data.source.network.ApiSettings;
import ru.melritra.common.domain.entity.device.Device;
import ru.melritra.common.domain.entity.settings.AlarmSettings;
import ru.melritra.common.domain.storage.AppStorageImpl;
import ru.melritra.connect.MainActivity;
import ru.melritra.connect.R;
import ru.melritra.feature.settings.ui.device.autostart.DeviceAutostartSettingsFragment;
import ru.melritra.feature.settings.ui.device.data.DeviceDataSettingsFragment;
import ru.melritra.feature.settings.ui.device.notifications.DeviceNotificationsSettingsFragment;
import ru.melritra.feature.settings.ui.device.preheater.DevicePreheaterSettingsFragment;
import ru.melritra.feature.settings.ui.device.sensors.DeviceSensorsSettingsFragment;
import ru.melritra.ui.views.settings.SettingsSliderView;
import testing.ServerStandIn;
import testing.SettingsTab;
import testing.Views;

/**
 * The alarm unit's settings online, from MainActivity: the settings tab's device settings row opens
 * the unit's settings menu, each page it opens
 * showing what the server stand-in holds, a change saved (the button turning, then its result) and
 * read back on reopening.
 */
@RunWith(SandboxKotlinRunner.class)
public class DeviceSettingsTest {

    @Rule
    public final ServerStandIn server = new ServerStandIn();

    private Device unit;
    private MainActivity activity;
    private NavHostFragment host;

    @Before
    public void openTheDeviceSettings() throws Exception {
        AppStorageImpl storage = ServerStandIn.signIn();
        // The first device the server lists; its id is the key that stored() reads by.
        unit = (Device) ServerStandIn.devices().get(0);
        storage.setCurrentDevice(unit);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The control screen settles (its profile tab navigates after a short animation time).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The control screen's settings tab: its device settings row opens the unit's settings menu.
        host = SettingsTab.open(activity);
        SettingsTab.tap(host, R.id.deviceSettings);
    }

    @Test
    public void dataSettingsShowTheServersAndAChangeIsSavedAndReadBack() throws Exception {
        DeviceDataSettingsFragment page = openRow(host, R.id.dataTransferSettings);
        // A UTC offset of 3 marks the page as loaded; until then the fields hold no server values.
        waitFor("the settings", () -> page.fragmentBinding.utcOffset.getValue() == 3f);
        assertTrue(page.fragmentBinding.alarmEventEnabled.isChecked());
        assertFalse(page.fragmentBinding.roamingEnabled.isChecked());
        assertEquals(12f, page.fragmentBinding.saveModeTime.getValue(), 0f);

        page.fragmentBinding.roamingEnabled.performClick();
        type(page.fragmentBinding.utcOffset, "5");
        page.fragmentBinding.saveButton.performClick();
        // Straight after the click, while the request is in flight, the button is disabled.
        assertFalse("turning", page.fragmentBinding.saveButton.isEnabled());
        waitFor("the saved tick", () -> "\u2713".contentEquals(page.fragmentBinding.saveButton.getText()));

        // The server now holds roaming on (flipped from off) and a UTC offset of 5, while the
        // alarm-event flag stays TRUE, so the save kept the fields it did not touch.
        AlarmSettings stored = stored();
        assertEquals(Integer.valueOf(5), stored.getUtcOffsetValue());
        assertEquals(Boolean.TRUE, stored.getRoamingEnabled());
        assertEquals(Boolean.TRUE, stored.getEventAlarm());

        back(host);
        DeviceDataSettingsFragment again = openRow(host, R.id.dataTransferSettings);
        // The page is reopened as a new fragment, and it only shows roaming on once the server's
        // values have been read into it.
        waitFor("the settings read back", () -> again.fragmentBinding.roamingEnabled.isChecked());
        assertEquals(5f, again.fragmentBinding.utcOffset.getValue(), 0f);
    }

    @Test
    public void aSensitivityTypedBeyondItsSliderIsSavedAtTheSlidersEnd() throws Exception {
        DeviceSensorsSettingsFragment page = openRow(host, R.id.sensorsSettings);
        waitFor("the settings", () -> page.fragmentBinding.shockSensorAlarmLevel.getValue() == 10f);
        assertEquals(7f, page.fragmentBinding.tiltSensorLevel.getValue(), 0f);

        // The shock alarm level is typed far above the slider's range. The label keeps 99, but the
        // slider stops at its end, and the value saved is 20, as stored() shows below.
        type(page.fragmentBinding.shockSensorAlarmLevel, "99");
        // The label shows what was typed; the slider stops at its end.
        assertEquals("99", page.fragmentBinding.shockSensorAlarmLevel.getBinding().value.getText().toString());
        page.fragmentBinding.saveButton.performClick();
        waitFor("the saved tick", () -> "\u2713".contentEquals(page.fragmentBinding.saveButton.getText()));

        AlarmSettings stored = stored();
        assertEquals(Integer.valueOf(20), stored.getShockSensorAlarmLevel());
        // A warning level of 5 and a UTC offset of 3 come back as loaded, so saving the sensors
        // page sends the other settings unchanged.
        assertEquals(Integer.valueOf(5), stored.getShockSensorWarningLevel());
        assertEquals(Integer.valueOf(3), stored.getUtcOffsetValue());
    }

    @Test
    public void preheaterShowsTheServersAndAChangeIsSaved() throws Exception {
        DevicePreheaterSettingsFragment page = openRow(host, R.id.preheaterSettings);
        waitFor("the settings", () -> page.fragmentBinding.preheaterOnTemp.getValue() == -10f);
        assertTrue(page.fragmentBinding.preheaterEnabled.isChecked());
        // The pre-heater panel is visible because the loaded settings have the pre-heater enabled.
        assertEquals(View.VISIBLE, page.fragmentBinding.preheaterSettings.getVisibility());

        page.fragmentBinding.dontStopPreheater.performClick();
        type(page.fragmentBinding.preheaterTime, "45");
        page.fragmentBinding.saveButton.performClick();
        waitFor("the saved tick", () -> "\u2713".contentEquals(page.fragmentBinding.saveButton.getText()));

        AlarmSettings stored = stored();
        assertEquals(Boolean.TRUE, stored.getDontStopPreheater());
        assertEquals(Integer.valueOf(45), stored.getPreheaterTime());
        // The off temperature of 60 was not edited, and it survives the save.
        assertEquals(Integer.valueOf(60), stored.getPreheaterOffTemp());
    }

    @Test
    public void autostartPagesShowTheServersAndTheirChangesAreSavedTogether() throws Exception {
        DeviceAutostartSettingsFragment screen = openRow(host, R.id.engineSettings);
        waitFor("the settings", () -> screen.getSettings() != null);
        assertTrue(screen.fragmentBinding.autostartEnabled.isChecked());
        // page() fetches each child page of the autostart screen by class; the test calls them
        // start, schedule and stop.
        AutostartFragmentBase start = page(screen, AutostartFragmentBase.class);
        SettingsKey schedule = page(screen, SettingsKey.class);
        TrackingKey stop = page(screen, TrackingKey.class);
        assertTrue(start.fragmentBinding.considerFuel.isChecked());
        assertEquals(420, schedule.fragmentBinding.day1.getTime1());
        assertTrue(schedule.fragmentBinding.day1.getTime1Enable());
        assertEquals(4, schedule.fragmentBinding.autostartPeriodically.getValue());
        assertEquals(50f, stop.fragmentBinding.autostartStopTemp.getValue(), 0f);
        assertTrue(stop.fragmentBinding.autostartStopTemp.getEnable());

        // The fuel flag off, Tuesday's first start on, the stop temperature raised.
        start.fragmentBinding.considerFuel.performClick();
        // The first child of the day2 row is its first-start toggle. In the stored weekly schedule
        // day2 is index 1, while index 0 keeps its first start at 420.
        schedule.fragmentBinding.day2.getChildAt(0).performClick();
        type(stop.fragmentBinding.autostartStopTemp, "60");
        screen.fragmentBinding.saveButton.performClick();
        waitFor("the saved tick", () -> "\u2713".contentEquals(screen.fragmentBinding.saveButton.getText()));

        AlarmSettings stored = stored();
        assertEquals(Boolean.FALSE, stored.getAutostartConsiderFuel());
        assertEquals(Boolean.TRUE, stored.getWeeklyAutostartSchedule().get(1).getTime1Enabled());
        assertEquals(Integer.valueOf(420), stored.getWeeklyAutostartSchedule().get(0).getTime1());
        assertEquals(Integer.valueOf(60), stored.getAutostartStopTemp());
        // Autostart stays enabled because only child-page fields were edited.
        assertEquals(Boolean.TRUE, stored.getAutostartEnabled());

        back(host);
        DeviceAutostartSettingsFragment again = openRow(host, R.id.engineSettings);
        waitFor("the settings read back", () -> again.getSettings() != null);
        assertFalse(page(again, AutostartFragmentBase.class).fragmentBinding.considerFuel.isChecked());
        assertTrue(page(again, SettingsKey.class).fragmentBinding.day2.getTime1Enable());
    }

    @Test
    public void aSliderSwitchedOffHidesItsBar() throws Exception {
        DeviceAutostartSettingsFragment screen = openRow(host, R.id.engineSettings);
        waitFor("the settings", () -> screen.getSettings() != null);
        SettingsSliderView temp = page(screen, TrackingKey.class).fragmentBinding.autostartStopTemp;
        // Views.tapOn taps the switch; the one-second idle lets the hiding finish before valueBar
        // is checked, since isShown is false when the view or any ancestor is hidden.
        Views.tapOn(temp.getEnableSwitch());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(temp.getEnable());
        assertFalse(temp.getBinding().valueBar.isShown());
    }

    @Test
    public void eachScheduleRowSaysItsDayAndTheDailyRowHasOneStart() throws Exception {
        // There is no wait for the settings, because only the layout is checked here.
        DeviceAutostartSettingsFragment screen = openRow(host, R.id.engineSettings);
        SettingsKey schedule = page(screen, SettingsKey.class);
        View tuesday = schedule.fragmentBinding.day2;
        // The view just before day2 in its parent should be the day's label; when it is not a
        // TextView, the null compared fails the assertion.
        View above = ((ViewGroup) tuesday.getParent()).getChildAt(((ViewGroup) tuesday.getParent()).indexOfChild(tuesday) - 1);
        assertEquals(activity.getString(R.string.tuesday_label), above instanceof TextView ? ((TextView) above).getText().toString() : null);
        // The daily row offers the one start the settings keep.
        assertEquals(View.GONE, ((ViewGroup) schedule.fragmentBinding.daily).getChildAt(2).getVisibility());
    }

    @Test
    public void notificationPhonesShowTheServersAndAnEditedPhoneIsSaved() throws Exception {
        DeviceNotificationsSettingsFragment page = openRow(host, R.id.notificationSettings);
        // The list is filled after the read, so the test waits until it holds the server's two
        // phone rows.
        waitFor("the phones", () -> page.fragmentBinding.devicesNotificationsList.getChildCount() == 2);
        View first = page.fragmentBinding.devicesNotificationsList.getChildAt(0);
        EditText phone = first.findViewById(R.id.phone);
        assertEquals("+79000000001", phone.getText().toString());
        LinearLayout sms = first.findViewById(R.id.smsEventsPanel);
        // In the SMS panel of the first phone, checkbox 0 starts unchecked and checkbox 2 starts
        // checked; one click on checkbox 0 turns it on for the save.
        assertFalse(((CheckBox) sms.getChildAt(0)).isChecked());
        assertTrue(((CheckBox) sms.getChildAt(2)).isChecked());

        phone.setText("+79001112233");
        sms.getChildAt(0).performClick();
        page.fragmentBinding.saveButton.performClick();
        waitFor("the saved tick", () -> "\u2713".contentEquals(page.fragmentBinding.saveButton.getText()));

        AlarmSettings stored = stored();
        assertEquals("+79001112233", stored.getNotificationPhones().get(0).getPhoneNumber());
        assertTrue(stored.getNotificationPhones().get(0).getSmsEnabledArray()[0]);
        assertTrue(stored.getNotificationPhones().get(0).getCallEnabledArray()[2]);
        // The shock level of 10 matches what the sensors page loads, so saving the phones left the
        // other settings as they were.
        assertEquals(Integer.valueOf(10), stored.getShockSensorAlarmLevel());
    }

    @Test
    public void aSaveTheServerDoesNotTakeCrossesTheButtonAndTellsTheError() throws Exception {
        DeviceDataSettingsFragment page = openRow(host, R.id.dataTransferSettings);
        waitFor("the settings", () -> page.fragmentBinding.utcOffset.getValue() == 3f);
        // The reachable base URL is kept so it can be restored after the failed save.
        String reachable = ApiSettings.getBaseUrl();
        // The server is out of reach when the page is saved.
        ApiSettings.setBaseUrl("http://127.0.0.1:1");
        // finally restores the URL even when waitFor fails, so later tests do not inherit the dead
        // address.
        try {
            page.fragmentBinding.roamingEnabled.performClick();
            page.fragmentBinding.saveButton.performClick();
            waitFor("the failed cross", () -> "\u2715".contentEquals(page.fragmentBinding.saveButton.getText()));
        } finally {
            ApiSettings.setBaseUrl(reachable);
        }
        // The failed save also leaves an error dialog showing.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The server still holds roaming off, because the flipped value never reached it.
        assertEquals(Boolean.FALSE, stored().getRoamingEnabled());
    }

    @Test
    public void aPageReturnedToFromAScreenOnTopShowsAndSavesItsOwnValues() throws Exception {
        DeviceDataSettingsFragment page = openRow(host, R.id.dataTransferSettings);
        waitFor("the settings", () -> page.fragmentBinding.saveModeTime.getValue() == 12f);
        ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_container))
                .getNavController().navigate(R.id.balanceFragment);
        // Navigating the activity's top-level host to balanceFragment covers the settings screen.
        // idle runs that navigation, then the back press and the next idle return to the page.
        idle();
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        // The same page object must still show the values it loaded, and its save must send them
        // rather than blanks: a save mode time of 12 comes back from the server.
        assertEquals(3f, page.fragmentBinding.utcOffset.getValue(), 0f);
        assertEquals(12f, page.fragmentBinding.saveModeTime.getValue(), 0f);
        page.fragmentBinding.saveButton.performClick();
        waitFor("the saved tick", () -> "\u2713".contentEquals(page.fragmentBinding.saveButton.getText()));
        assertEquals(Integer.valueOf(12), stored().getSaveModeTime());
    }

    @Test
    public void phonesThatCouldNotBeReadAreNotSaved() throws Exception {
        String reachable = ApiSettings.getBaseUrl();
        // The base URL is made unreachable before the page opens, so the read of the phones fails.
        ApiSettings.setBaseUrl("http://127.0.0.1:1");
        DeviceNotificationsSettingsFragment page;
        try {
            page = openRow(host, R.id.notificationSettings);
            // The loading view goes away when the failed read finishes, which is the point at
            // which the save can be tried.
            waitFor("the failed read", () -> page.fragmentBinding.loadingView.getVisibility() == View.GONE);
        } finally {
            ApiSettings.setBaseUrl(reachable);
        }
        page.fragmentBinding.saveButton.performClick();
        idle();
        // The server still holds its two phones, so saving a page whose read failed did not
        // overwrite them.
        assertEquals(2, stored().getNotificationPhones().size());
    }

    /**
     * await runs the repository call with callback c and blocks until it answers. The cast assumes
     * a Response.Success, so a failed read throws ClassCastException here instead of returning
     * null.
     */
    private AlarmSettings stored() throws InterruptedException {
        return (AlarmSettings) ((Response.Success<?>) await(c ->
                ApiRepository.getInstance().getDeviceRepository().getAlarmSettings(unit.getId(), c))).getData();
    }

    /**
     * Runs every task already due on the main looper without advancing the clock.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
