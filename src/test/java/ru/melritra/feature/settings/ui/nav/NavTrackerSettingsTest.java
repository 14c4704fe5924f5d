package ru.melritra.feature.settings.ui.nav;

import host.SandboxKotlinRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.SettingsTab.waitFor;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import app.nav.control.NavControlFragment2;
import ru.melritra.common.domain.entity.device.Device;
import ru.melritra.common.domain.storage.AppStorageImpl;
import ru.melritra.connect.MainActivity;
import ru.melritra.connect.R;
import ru.melritra.feature.control.ui.fragments.ControlFragment;
import ru.melritra.feature.settings.ui.nav.tracking.NavTrackingSettingsFragment;
import ru.melritra.ui.views.settings.SettingsSliderView;
import testing.ServerStandIn;
import testing.SettingsTab;
import testing.Views;

/**
 * The tracker's main, coordinates and tracking pages: what is typed, switched or chosen is saved on the server and shown again;
 * the control page's tracking button switches the mode the settings show.
 */
@RunWith(SandboxKotlinRunner.class)
public class NavTrackerSettingsTest {

    /**
     * Starts a fresh server from its seed for each test; stored() reads what the app sent it.
     */
    @Rule
    public final ServerStandIn server = new ServerStandIn();

    /**
     * Kept so a test can change the current device before it rebuilds the activity.
     */
    private AppStorageImpl storage;
    private MainActivity activity;
    /**
     * Made by a test's first open() and reused after it, so later opens start from the tracker's
     * settings menu.
     */
    private NavHostFragment host;

    @Before
    public void startWithTheTracker() throws Exception {
        storage = ServerStandIn.signIn();
        // The first unit in the server's list whose isNav() holds becomes current, and get()
        // throws if there is none. It is set before the activity is built;
        // aNav11ShowsItsAccelerometerAndSavesIt rebuilds the activity after changing it.
        storage.setCurrentDevice((Device) ServerStandIn.devices().stream().filter(d -> ((Device) d).isNav()).findFirst().get());
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs what the activity posted to the main looper during its setup.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the row of the tracker's settings menu and waits for its page to show the loaded settings. */
    private View open(int row) throws InterruptedException {
        // Only a test's first call selects the tab and enters the device settings menu; later
        // calls expect back() to have returned to that menu.
        if (host == null) {
            host = SettingsTab.open(activity);
            SettingsTab.tap(host, R.id.deviceSettings);
        }
        SettingsTab.tap(host, row);
        View page = SettingsTab.screen(host);
        // The page counts as loaded once its loading view is gone; waitFor fails after ten
        // seconds.
        waitFor("the settings", () -> page.findViewById(R.id.loadingView).getVisibility() == View.GONE);
        return page;
    }

    /** Saves the open page and waits until the server keeps [field] as [value]; back to the menu. */
    private void save(String field, Object value) throws InterruptedException {
        SettingsTab.screen(host).findViewById(R.id.saveButton).performClick();
        // Compares text forms: a stored 300 or false reads as "300" or "false", and an absent
        // field as "null". The wait therefore goes on until the server holds exactly the given
        // value.
        waitFor(field + " on the server", () -> value.toString().equals(String.valueOf(stored().get(field))));
        SettingsTab.back(host);
    }

    private JsonObject stored() {
        // An absent key gives null at its step, so the next call in the chain throws.
        return server.stored("settings").getAsJsonObject().getAsJsonObject("1002").getAsJsonObject("nav8_settings");
    }

    @Test
    public void typedTimeZoneAndGpsTimeoutAreSavedAndShownAgain() throws Exception {
        SettingsSliderView utcOffset = open(R.id.navMainSettings).findViewById(R.id.utcOffset);
        float shown = utcOffset.getValue();
        SettingsTab.type(utcOffset, "-"); // not a number: the dialog closes, the page and its value stay
        assertEquals(shown, utcOffset.getValue(), 0f);
        SettingsTab.type(utcOffset, "5");
        // The 5 typed for the offset must reach the server as 300 and show as 5 again when the
        // page reopens.
        save("utc_offset", 300);
        assertEquals(5f, ((SettingsSliderView) open(R.id.navMainSettings).findViewById(R.id.utcOffset)).getValue(), 0f);
        SettingsTab.back(host);

        SettingsTab.type(open(R.id.navCoordiantesSettings).findViewById(R.id.gpsTimeout), "90");
        save("gps_timeout", 90);
        assertEquals(90f, ((SettingsSliderView) open(R.id.navCoordiantesSettings).findViewById(R.id.gpsTimeout)).getValue(), 0f);
    }

    @Test
    public void trackingPageSavesItsSwitchAndDurationAndOpensAgain() throws Exception {
        open(R.id.navTrackingSettings);
        // The tab's primary navigation fragment is the tracking page that open() waited for.
        NavTrackingSettingsFragment page = (NavTrackingSettingsFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertFalse("a NAV-08 has no accelerometer", page.fragmentBinding.enableAccelerometer.isShown()
                || page.fragmentBinding.accelerometrSensitivity.isShown());
        // Tracking starts on, so the click below turns it off, which save() then waits for.
        assertTrue(page.fragmentBinding.enableTrackingMode.isChecked());
        page.fragmentBinding.enableTrackingMode.performClick();
        // A tap on the duration shown opens its choices.
        Views.tapOn(page.fragmentBinding.trackingDuration);
        // The 15:00 chosen here must be stored as 900, fifteen minutes in seconds.
        Views.choose("15:00");
        save("tracking_enabled", false);
        assertEquals(900, stored().get("tracking_duration").getAsInt());

        // The closed page no longer follows the settings; the new one shows what was saved.
        open(R.id.navTrackingSettings);
        NavTrackingSettingsFragment again = (NavTrackingSettingsFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertFalse(again.fragmentBinding.enableTrackingMode.isChecked());
        assertEquals("15:00", again.fragmentBinding.trackingDuration.getText().toString());
    }

    @Test
    public void aNav08TrackingPageHidesTheNav11And12Settings() throws Exception {
        open(R.id.navTrackingSettings);
        NavTrackingSettingsFragment page = (NavTrackingSettingsFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        for (View row : new View[] {page.fragmentBinding.exitModePanel, page.fragmentBinding.enableEngineBLocking,
                page.fragmentBinding.trackingBlock, page.fragmentBinding.linInputBlock, page.fragmentBinding.rhmBlock}) {
            // The failure message is the row's resource entry name, so it names the row that is
            // still shown.
            assertFalse(row.getResources().getResourceEntryName(row.getId()), row.isShown());
        }
    }

    @Test
    public void theValueRowsSayWhatTheyAre() throws Exception {
        shows(open(R.id.navMainSettings), R.string.text_setting_title_activation_period, R.string.time_label);
        SettingsTab.back(host);
        shows(open(R.id.navCoordiantesSettings), R.string.text_setting_title_gps_activation_number);
        SettingsTab.back(host);
        shows(open(R.id.navTrackingSettings), R.string.nav_tracking_mode_duration_label, R.string.heater_type_label);
    }

    private static void shows(View page, int... captions) {
        for (int caption : captions) {
            String text = page.getContext().getString(caption);
            // A caption passes only if some shown TextView on the page holds exactly its text; the
            // failure message is that text.
            assertTrue(text, Views.all(page).stream().anyMatch(v -> v.isShown() && v instanceof TextView && text.contentEquals(((TextView) v).getText())));
        }
    }

    @Test
    public void aNav11ShowsItsAccelerometerAndSavesIt() throws Exception {
        // Replaces the current device with a NAV-11 built here, then rebuilds the activity after
        // it.
        storage.setCurrentDevice(new Device(1002L, "Трекер", "nav", Device.MODEL_NAV11));
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        open(R.id.navTrackingSettings);
        NavTrackingSettingsFragment page = (NavTrackingSettingsFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(page.fragmentBinding.accelerometerPanel.isShown());
        page.fragmentBinding.enableAccelerometer.performClick();
        // Sensitivity 7 is stored as typed; the 05:00 choice below must be stored as 300.
        SettingsTab.type(page.fragmentBinding.accelerometrSensitivity, "7");
        Views.tapOn(page.fragmentBinding.blockingTimeout);
        Views.choose("05:00");
        save("accelerometer_enabled", true);
        assertEquals(7, stored().get("accelerometer_sensitivity").getAsInt());
        assertEquals(300, stored().get("accelerometer_blocking_timeout").getAsInt());
    }

    @Test
    public void controlPageTrackingButtonStopsAndStartsTracking() throws Exception {
        Fragment control = ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_container))
                .getChildFragmentManager().getPrimaryNavigationFragment();
        // The control screen's first pager page is taken to be the tracker's control page.
        NavControlFragment2 page = (NavControlFragment2) ((ControlFragment) control).pagerAdapter.getItem(0);
        // The button is pressed only once the page has its settings.
        waitFor("the settings", () -> page.getNavSettings() != null);
        page.fragmentBinding.navTrackingCommand.performClick();
        // Each press must change both the flag the server keeps and the page's own copy. The first
        // press turns tracking off, since it starts on.
        waitFor("tracking off", () -> !stored().get("tracking_enabled").getAsBoolean() && page.getNavSettings().getTrackingEnabled() == Boolean.FALSE);
        page.fragmentBinding.navTrackingCommand.performClick();
        waitFor("tracking on", () -> stored().get("tracking_enabled").getAsBoolean() && page.getNavSettings().getTrackingEnabled() == Boolean.TRUE);
    }
}
