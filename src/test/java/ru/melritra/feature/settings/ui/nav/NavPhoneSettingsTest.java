/*
 * Opens the phones page of the first NAV device the server lists, through the settings tab of
 * MainActivity. The first test saves an edited phone and checks three things: the saved-message
 * dialog, the server's NavSettings holding the new number, and fields the page does not show
 * keeping their values. The second test checks that each phone field's hint names whose number it
 * takes. settingsOf reads the server's NavSettings directly through the repository.
 */
package ru.melritra.feature.settings.ui.nav;

import host.SandboxKotlinRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static testing.SettingsTab.waitFor;
import static testing.ServerStandIn.await;

import android.os.Looper;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;


import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import ru.melritra.common.base.Response;
import ru.melritra.common.data.repository.ApiRepository;
import ru.melritra.common.domain.entity.device.Device;
import ru.melritra.common.domain.entity.settings.NavSettings;
import ru.melritra.common.domain.storage.AppStorageImpl;
import ru.melritra.connect.MainActivity;
import ru.melritra.connect.R;
import ru.melritra.feature.settings.ui.nav.phone.NavPhoneSettingsFragment;
import testing.ServerStandIn;
import testing.SettingsTab;

/** The tracker's phones page saves its fields on the server and tells the user; the tracker's other settings stay. */
@RunWith(SandboxKotlinRunner.class)
public class NavPhoneSettingsTest {

    @Rule
    public final ServerStandIn server = new ServerStandIn();

    @Test
    public void savedPhonesReachTheServerAndTheRestIsKept() throws Exception {
        AppStorageImpl storage = ServerStandIn.signIn();
        // Takes the first device whose isNav is true; get throws when the server lists none.
        Device tracker = (Device) ServerStandIn.devices().stream().filter(d -> ((Device) d).isNav()).findFirst().get();
        storage.setCurrentDevice(tracker);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment host = SettingsTab.open(activity);
        SettingsTab.tap(host, R.id.deviceSettings);
        SettingsTab.tap(host, R.id.navPhoneSettings);
        // The primary navigation fragment of the host's child fragment manager is the page that
        // was just opened.
        NavPhoneSettingsFragment screen = (NavPhoneSettingsFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        waitFor("the settings", () -> screen.getNavSettings() != null);

        screen.fragmentBinding.phone1.setText("+79001112233");
        // The phone is enabled as well as filled in, so it is saved as an active number.
        screen.fragmentBinding.phone1Enable.setChecked(true);
        screen.fragmentBinding.saveButton.performClick();
        // The save reports back with a dialog, and the assertion below compares the dialog's
        // message with the saved-message string.
        waitFor("the saved message", () -> ShadowDialog.getLatestDialog() != null);
        assertEquals(activity.getString(app.config.StringResources.nav_settings_saved_message),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());

        // The dialog can appear before the server holds the change, so the test polls the server
        // until phone1 matches; settingsOf is called afresh on each poll.
        waitFor("the server", () -> "+79001112233".equals(settingsOf(tracker.getId()).getPhone1()));
        NavSettings stored = settingsOf(tracker.getId());
        // Coordinate notifications TRUE, a tracking duration of 600 and a heater value of 0 are
        // the server's values, and they come through the save unchanged.
        assertEquals(Boolean.TRUE, stored.getPhone1CoordinatesNotification());
        assertEquals(Integer.valueOf(600), stored.getTrackingDuration());
        assertEquals(Integer.valueOf(0), stored.getHeaterEnabled());
    }

    @Test
    public void eachPhoneFieldSaysWhoseNumberItTakes() throws Exception {
        ServerStandIn.signIn().setCurrentDevice((Device) ServerStandIn.devices().stream().filter(d -> ((Device) d).isNav()).findFirst().get());
        NavHostFragment host = SettingsTab.open(Robolectric.buildActivity(MainActivity.class).setup().get());
        SettingsTab.tap(host, R.id.deviceSettings);
        NavPhoneSettingsFragment screen = SettingsTab.openRow(host, R.id.navPhoneSettings);
        // getHint returns a CharSequence, so String.valueOf turns it into a String for the
        // comparison; a null hint becomes the text "null" and fails it.
        assertEquals(screen.getString(R.string.device_phone_label), String.valueOf(screen.fragmentBinding.devicePhone.getHint()));
        assertEquals(screen.getString(R.string.balance_phone_label), String.valueOf(screen.fragmentBinding.balancePhone.getHint()));
        assertEquals(screen.getString(R.string.notification_phone_3_label), String.valueOf(screen.fragmentBinding.phone3.getHint()));
    }

    /**
     * The InterruptedException is wrapped in an AssertionError so callers, including the polling
     * lambda, need not handle a checked exception. A response other than Response.Success fails
     * the cast.
     */
    private static NavSettings settingsOf(long deviceId) {
        try {
            return (NavSettings) ((Response.Success<?>) await(c ->
                    ApiRepository.getInstance().getDeviceRepository().getNavSettings(deviceId, c))).getData();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
