package ru.melritra.feature.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.SettingsTab.waitFor;
import static testing.SettingsTab.screen;
import static testing.SettingsTab.tap;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.tabs.TabLayout;
import com.karumi.dexter.DexterActivity;


import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import host.SandboxKotlinRunner;
import me.jfenn.colorpickerdialog.views.picker.PresetPickerView;
import ru.melritra.common.data.source.network.ApiSettings;
import ru.melritra.common.domain.entity.device.Device;
import ru.melritra.common.domain.storage.AppStorageImpl;
import ru.melritra.connect.MainActivity;
import ru.melritra.connect.R;
import ru.melritra.feature.control.ui.fragments.ControlFragment;
import staticmap.StaticMapStandIn;
import testing.ServerStandIn;
import testing.SettingsTab;
import testing.Views;

/**
 * The settings tab of the control screen of a unit online (SettingsFragment in the tab's own
 * navigation), with the server stand-in: its rows, the PIN code, the calls, help, the map type.
 */
@RunWith(SandboxKotlinRunner.class)
public class SettingsMenuTest {

    @Rule
    public final ServerStandIn server = new ServerStandIn();

    /**
     * Set by openSettings; the map type test replaces it with a newly built activity.
     */
    private MainActivity activity;

    /** Signed in with unit 1001 (its two SIM numbers are +79000000011 and +79000000021): the settings tab. */
    private NavHostFragment openSettings() throws Exception {
        ServerStandIn.signIn().setCurrentDevice((Device) ServerStandIn.devices().get(0));
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return SettingsTab.open(activity);
    }

    @Test
    public void showsTheUnitAndEachRowOpensItsScreen() throws Exception {
        NavHostFragment tab = openSettings();
        NavController settings = tab.getNavController();
        assertEquals(R.id.settingsFragment, settings.getCurrentDestination().getId());
        View menu = screen(tab);
        // The title and both SIM numbers come from unit 1001's data.
        assertEquals("Седан", ((TextView) menu.findViewById(R.id.title)).getText().toString());
        assertEquals("+79000000011", ((TextView) menu.findViewById(R.id.sim1)).getText().toString());
        assertEquals("+79000000021", ((TextView) menu.findViewById(R.id.sim2)).getText().toString());

        // Compared with the Bluetooth menu, deviceSettings leads to deviceSettingsFragment here,
        // and there is a help row.
        int[][] rows = {
                {R.id.editDevice, R.id.editDeviceFragment},
                {R.id.deviceSettings, R.id.deviceSettingsFragment},
                {R.id.appSettings, R.id.appSettingsFragment},
                {R.id.controlButtons, R.id.controlButtonsFragment},
                {R.id.bluetoothSettings, R.id.bluetoothSettingsFragment},
                {R.id.help, R.id.navHelpDestination},
        };
        SettingsTab.assertRowsOpen(tab, rows);

        // The devices list takes the control screen's place in the activity's navigation.
        tap(tab, R.id.changeDevice);
        NavController main = ((NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_container)).getNavController();
        assertEquals(R.id.devicesFragment, main.getCurrentDestination().getId());
        // With no previous entry, the devices list replaced the control screen instead of being
        // stacked on it.
        assertEquals(null, main.getPreviousBackStackEntry());
    }

    @Test
    public void generatesAPinCodeOnTheServer() throws Exception {
        NavHostFragment tab = openSettings();
        TextView pinCode = screen(tab).findViewById(R.id.pinCode);
        // Before any generation the field shows the placeholder.
        assertEquals("- - - -", pinCode.getText().toString());
        // A server out of reach brings the placeholder back.
        String reachable = ApiSettings.getBaseUrl();
        ApiSettings.setBaseUrl("http://127.0.0.1:1");
        try {
            screen(tab).findViewById(R.id.generatePin).performClick();
            waitFor("the placeholder", () -> "- - - -".contentEquals(pinCode.getText()));
        } finally {
            ApiSettings.setBaseUrl(reachable);
        }
        screen(tab).findViewById(R.id.generatePin).performClick();
        // The PIN must be exactly four digits.
        waitFor("the PIN code", () -> pinCode.getText().toString().matches("\\d{4}"));
    }

    @Test
    public void callsTheUnitsPhonesOnceThePermissionIsGiven() throws Exception {
        NavHostFragment tab = openSettings();
        // The control screen asked for notifications first: the user closes that request.
        Robolectric.buildActivity(DexterActivity.class).setup().destroy();
        shadowOf(activity).clearNextStartedActivities();

        // The first phone: the call permission is asked, the user gives it, the call starts.
        tap(tab, R.id.sim1Panel);
        Intent ask = shadowOf(activity).getNextStartedActivity();
        assertEquals(DexterActivity.class.getName(), ask.getComponent().getClassName());
        // The DexterActivity is built from the captured Intent, so it carries the same permission
        // request.
        DexterActivity dialog = Robolectric.buildActivity(DexterActivity.class, ask).setup().get();
        String[] asked = shadowOf(dialog).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.CALL_PHONE, asked[0]);
        // The permission is granted in the shadow application before the result is delivered, so
        // the check made on the result sees it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // The result uses the last request's code with PERMISSION_GRANTED, as the system would
        // report an accepted dialog.
        dialog.onRequestPermissionsResult(shadowOf(dialog).getLastRequestedPermission().requestCode, asked,
                new int[]{PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idle();
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:+79000000011", call.getDataString());

        // The second phone, the permission given: the call starts at once.
        tap(tab, R.id.sim2Panel);
        // The permission is already granted, so the next started activity is the call itself, with
        // no Dexter request before it.
        call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:+79000000021", call.getDataString());
    }

    @Test
    public void renamesTheUnitOnTheServer() throws Exception {
        NavHostFragment tab = openSettings();
        tap(tab, R.id.editDevice);
        EditText name = screen(tab).findViewById(R.id.deviceName);
        assertEquals("Седан", name.getText().toString());
        name.setText("Моя машина");
        tap(tab, R.id.saveButton);

        // The title changes only after the server answers, hence waitFor rather than a single
        // idle.
        waitFor("the new name", () -> "Моя машина".contentEquals(activity.getSupportActionBar().getTitle()));
        Device kept = (Device) ServerStandIn.devices().get(0);
        assertEquals("Моя машина", kept.getName());
        // Popping back to the menu shows the menu's title updated as well.
        tab.getNavController().popBackStack();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Моя машина", ((TextView) screen(tab).findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void theTabKeepsItsScreenUnderAScreenOnTopAndGoesBackAfterATurn() throws Exception {
        ServerStandIn.signIn().setCurrentDevice((Device) ServerStandIn.devices().get(0));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        tap(SettingsTab.open(controller.get()), R.id.editDevice);
        ((NavHostFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_container))
                .getNavController().navigate(R.id.balanceFragment);
        shadowOf(Looper.getMainLooper()).idle();
        controller.get().getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // After Back the tab still shows the edit screen it had under the screen on top.
        assertEquals(R.id.editDeviceFragment, SettingsTab.open(controller.get()).getNavController().getCurrentDestination().getId());

        // The phone turned, Back leaves the tab's page for its menu, not the app.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        controller.get().getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // A finishing activity would mean Back left the app; the test requires the tab's
        // navigation to take it instead.
        assertFalse(controller.get().isFinishing());
    }

    @Test
    public void aPinSwitchedOnAndNotCreatedStaysOff() throws Exception {
        NavHostFragment tab = openSettings();
        tap(tab, R.id.appSettings);
        screen(tab).findViewById(R.id.enablePin).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.createPinFragment, tab.getNavController().getCurrentDestination().getId());
        // The cancel button is found by the platform's cancel label.
        Views.button(screen(tab), activity.getString(android.R.string.cancel)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.appSettingsFragment, tab.getNavController().getCurrentDestination().getId());
        // Cancelling returns to the app settings with the PIN switch off.
        assertFalse(((CompoundButton) screen(tab).findViewById(R.id.enablePin)).isChecked());
    }

    @Test
    public void theMapTypeChosenInTheAppSettingsIsTheControlScreensMap() throws Exception {
        NavHostFragment tab = openSettings();
        tap(tab, R.id.appSettings);
        TextView mapType = screen(tab).findViewById(R.id.mapType);
        // The default map type is shown before any choice.
        assertEquals("Карты Google", mapType.getText().toString());
        tap(tab, R.id.mapTypePanel);
        Views.choose("Яндекс Карты");
        assertEquals("Яндекс Карты", mapType.getText().toString());

        // The app opened again: the control screen's map is Yandex's static map, its point the
        // car's place (the seed's 55.7522, 37.6156; longitude first).
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ControlFragment control = (ControlFragment) ((NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_container)).getChildFragmentManager().getPrimaryNavigationFragment();
        ImageView map = control.requireView().findViewById(R.id.yandexMapImage);
        assertEquals(View.VISIBLE, map.getVisibility());
        waitFor("the Yandex map", () -> map.getDrawable() != null);
        // The Yandex request puts longitude first, formatted to six decimals: 55.7522, 37.6156
        // becomes 37.615600,55.752200. The recorded requests are passed as the assertion message
        // so a failure shows them.
        assertTrue(StaticMapStandIn.asked, StaticMapStandIn.asked.contains("pt=37.615600,55.752200"));
    }

    /** The control page of the app settings, opened from the settings tab; the tab's navigation host. */
    private NavHostFragment openAppControlPage() throws Exception {
        NavHostFragment tab = openSettings();
        tap(tab, R.id.appSettings);
        ((TabLayout) screen(tab).findViewById(R.id.tabs)).getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        return tab;
    }

    @Test
    public void theSkinColourRowPicksTheCarsColour() throws Exception {
        NavHostFragment tab = openAppControlPage();
        // A tap on the colour swatch of the control page opens the picker; a preset and OK keep it.
        Views.tapOn(screen(tab).findViewById(R.id.tvSkinColor));
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        PresetPickerView presets = (PresetPickerView) Views.all(picker.getWindow().getDecorView()).stream()
                .filter(view -> view instanceof PresetPickerView).findFirst().get();
        ((ViewGroup) presets.getChildAt(0)).getChildAt(3).performClick();
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The chosen colour is read back through a new AppStorageImpl instance.
        assertEquals("#B3262E", new AppStorageImpl().getSkinColor());
    }

    @Test
    public void theSkinChosenShowsInItsRow() throws Exception {
        NavHostFragment tab = openAppControlPage();
        TextView skin = screen(tab).findViewById(R.id.skinViewType);
        Views.tapOn(skin);
        Views.choose("Седан");
        assertEquals("Седан", skin.getText().toString());
    }

    @Test
    public void theControlPagesRowsSayWhatTheyAreFor() throws Exception {
        NavHostFragment tab = openSettings();
        tap(tab, R.id.appSettings);
        View page = screen(tab);
        // Each pair is a panel id and the caption string that some TextView inside that panel must
        // show.
        int[][] rows = {{R.id.fuelLevelPanel, R.string.fuel_level_label}, {R.id.mileagePanel, R.string.mileage_label},
                {R.id.mapTypePanel, R.string.map_type_label}};
        for (int[] row : rows) {
            String caption = activity.getString(row[1]);
            // The caption doubles as the assertion message, so a failure names the missing text.
            assertTrue(caption, Views.all(page.findViewById(row[0])).stream()
                    .anyMatch(view -> view instanceof TextView && caption.contentEquals(((TextView) view).getText())));
        }
    }

    @Test
    public void helpOpensItsPages() throws Exception {
        NavHostFragment tab = openSettings();
        tap(tab, R.id.help);
        // The instruction row opens the web destination, whose view is a WebView; the shadow
        // reports the last URL it loaded.
        tap(tab, R.id.lvInstruction);
        assertEquals(R.id.navWebDestination, tab.getNavController().getCurrentDestination().getId());
        WebView page = (WebView) screen(tab);
        assertEquals("file:///android_asset/help/instruction.html", shadowOf(page).getLastLoadedUrl());
    }
}
