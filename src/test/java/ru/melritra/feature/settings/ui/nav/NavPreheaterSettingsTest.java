package ru.melritra.feature.settings.ui.nav;

import host.SandboxKotlinRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.SettingsTab.waitFor;
import static testing.ServerStandIn.await;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;

import java.time.Duration;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import app.settings.binding.HeaterStopBinding;
import autostart.schedule.NavDaysSettingsFragment;
import autostart.schedule.NavPreheaterSettingsFragment2;
import ru.melritra.common.base.Response;
import ru.melritra.common.data.repository.ApiRepository;
import ru.melritra.common.domain.entity.device.Device;
import ru.melritra.common.domain.entity.settings.NavSettings;
import ru.melritra.common.domain.storage.AppStorageImpl;
import ru.melritra.connect.MainActivity;
import ru.melritra.connect.R;
import ru.melritra.feature.settings.ui.nav.preheater.NavPreheaterSettingsFragment;
import testing.ServerStandIn;
import testing.SettingsTab;

/** The NAV pre-heater screen, opened from the tracker's settings menu in MainActivity: it loads the tracker's settings, and a change is saved on the server. */
@RunWith(SandboxKotlinRunner.class)
public class NavPreheaterSettingsTest {

    @Rule
    public final ServerStandIn server = new ServerStandIn();

    private static NavSettings readSettings(long deviceId) {
        try {
            return (NavSettings) ((Response.Success<?>) await(c ->
                    ApiRepository.getInstance().getDeviceRepository().getNavSettings(deviceId, c))).getData();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Flips the heater switch and lets its fade end. */
    private static void flip(NavPreheaterSettingsFragment screen) {
        screen.fragmentBinding.heaterEnabled.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void loadsTheTrackerSettingsAndSavesTheHeaterSwitch() throws Exception {
        AppStorageImpl storage = ServerStandIn.signIn();
        List<?> devices = ServerStandIn.devices();
        Device tracker = (Device) devices.stream().filter(d -> ((Device) d).isNav()).findFirst().get();
        storage.setCurrentDevice(tracker);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The control screen's settings tab: its device settings row opens the tracker's settings menu, then its pre-heater row.
        NavHostFragment host = SettingsTab.open(activity);
        SettingsTab.tap(host, R.id.deviceSettings);
        SettingsTab.tap(host, R.id.preheaterSettings);

        NavPreheaterSettingsFragment screen = (NavPreheaterSettingsFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        waitFor("the settings", () -> screen.getSettings() != null);
        assertFalse(screen.fragmentBinding.heaterEnabled.isChecked());
        // The heater's tabs and pages show only while the switch is on.
        assertFalse(screen.fragmentBinding.tabs.isShown());
        flip(screen);
        assertTrue(screen.fragmentBinding.tabs.isShown() && screen.fragmentBinding.viewPager.isShown());
        flip(screen);
        assertFalse(screen.fragmentBinding.tabs.isShown() || screen.fragmentBinding.viewPager.isShown());
        flip(screen);
        assertTrue(screen.fragmentBinding.tabs.isShown());
        assertEquals(Integer.valueOf(1), screen.getSettings().getHeaterEnabled());
        // The schedule page (a pager page of the screen) writes into the same settings: Monday's first start on.
        NavDaysSettingsFragment schedule = (NavDaysSettingsFragment) screen.getChildFragmentManager().getFragments().stream()
                .filter(page -> page instanceof NavDaysSettingsFragment).findFirst().get();
        ViewGroup days = (ViewGroup) schedule.fragmentBinding.day1.getParent();
        assertEquals(activity.getString(R.string.monday_label),
                ((TextView) days.getChildAt(days.indexOfChild(schedule.fragmentBinding.day1) - 1)).getText().toString());
        // The daily row offers the one start the settings keep.
        ViewGroup daily = schedule.fragmentBinding.daily;
        assertTrue(daily.getChildAt(0).isShown() && daily.getChildAt(1).isShown());
        assertFalse(daily.getChildAt(2).isShown() || daily.getChildAt(3).isShown());
        schedule.fragmentBinding.day1.getChildAt(0).performClick();
        // The engine-stop page: its temperature switched on, the stop temperature and time typed.
        HeaterStopBinding stop = SettingsTab.page(screen, NavPreheaterSettingsFragment2.class).fragmentBinding;
        stop.heaterStopTemp.getEnableSwitch().performClick();
        SettingsTab.type(stop.heaterStopTemp, "40");
        SettingsTab.type(stop.heaterStopTime, "15");
        screen.fragmentBinding.saveButton.performClick();

        waitFor("the saved settings", () -> readSettings(tracker.getId()).getHeaterEnabled() == 1);
        assertEquals(Boolean.TRUE, readSettings(tracker.getId()).getWeeklyHeaterSchedule().get(0).getTime1Enabled());
        assertEquals(Integer.valueOf(600), readSettings(tracker.getId()).getTrackingDuration());
        assertEquals(Boolean.TRUE, readSettings(tracker.getId()).getHeaterStopTempEnabled());
        assertEquals(Integer.valueOf(40), readSettings(tracker.getId()).getHeaterStopTemp());
        assertEquals(Integer.valueOf(15), readSettings(tracker.getId()).getHeaterStopTime());

        // Opened again, the engine-stop page shows what was saved.
        SettingsTab.back(host);
        NavPreheaterSettingsFragment again = SettingsTab.openRow(host, R.id.preheaterSettings);
        waitFor("the settings again", () -> again.getSettings() != null);
        HeaterStopBinding shown = SettingsTab.page(again, NavPreheaterSettingsFragment2.class).fragmentBinding;
        assertTrue(shown.heaterStopTemp.getEnable());
        assertEquals(40f, shown.heaterStopTemp.getValue(), 0f);
        assertEquals(15f, shown.heaterStopTime.getValue(), 0f);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(again.fragmentBinding.heaterEnabled.isChecked() && again.fragmentBinding.tabs.isShown());

        // Switched off and saved: the server keeps it off and the tabs are hidden.
        flip(again);
        assertFalse(again.fragmentBinding.tabs.isShown());
        again.fragmentBinding.saveButton.performClick();
        waitFor("the heater off", () -> readSettings(tracker.getId()).getHeaterEnabled() == 0);
    }
}
