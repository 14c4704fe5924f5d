/*
 * Runs the Bluetooth control screen end to end. openBluetoothScreen installs an AlarmUnit into the
 * app, signs in, makes current a device with that unit's address and starts MainActivity. It then
 * answers the permission request shown in DexterActivity and waits for the unit's battery reading.
 * The tests then check the BluetoothService's foreground notification and commands sent by holding
 * buttons, which collect in unit.commands. They also cover the event sheet, the disconnect path
 * after unit.leave(), corner commands set on the settings tab, and switching to another Bluetooth
 * unit or to an online unit. The link updates asynchronously, so waitFor polls the main looper.
 */
package ru.melritra.feature.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.karumi.dexter.DexterActivity;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import alarmunit.AlarmUnit;
import app.bluetooth.ServiceBinder;
import app.flow.ViewModelFactory;
import app.main.AppIdRes;
import app.res.DrawableResources;
import app.resources.ViewIds;
import host.SandboxKotlinRunner;
import ru.melritra.common.base.SkinTypes;
import ru.melritra.common.domain.entity.device.Device;
import ru.melritra.common.domain.storage.AppStorageImpl;
import ru.melritra.common.viewModel.bluetooth.BluetoothViewModel;
import ru.melritra.connect.MainActivity;
import ru.melritra.connect.bluetooth.BluetoothService;
import ru.melritra.feature.control.ui.fragments.BluetoothControlFragment;
import testing.ServerStandIn;
import testing.SettingsTab;
import testing.Views;

/**
 * A user in Bluetooth mode, from the program's start: the current unit has no GSM and a Bluetooth
 * address, the unit stand-in is in range, MainActivity opens the Bluetooth control screen and the
 * user grants the Bluetooth permission when asked.
 */
@RunWith(SandboxKotlinRunner.class)
public class BluetoothControlScreenTest {

    @Rule
    public final ServerStandIn serverStandIn = new ServerStandIn();

    private final Application application = RuntimeEnvironment.getApplication();
    /**
     * A new unit for each test instance; the current device points at its address, and the
     * commands it receives collect in unit.commands.
     */
    private final AlarmUnit unit = new AlarmUnit("00:11:22:33:44:55", "Unit 55", 1L << 1, 1262, 40, 21, -5, 63);
    /**
     * Set by openBluetoothScreen; linkIcon and the settings-tab calls need it, so each test calls
     * that helper first.
     */
    private MainActivity activity;

    /**
     * Polls for up to 10 s, draining the main looper every 20 ms, and returns quietly on timeout;
     * the assertions after it then report the failure.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** Starts the app with the unit in range; the user grants what the permission screen asks. */
    private BluetoothControlFragment openBluetoothScreen() throws Exception {
        // The unit is installed before the activity is built, so it is present from the program's
        // start.
        unit.install(application);
        AppStorageImpl storage = ServerStandIn.signIn();
        // The device's address equals the unit's, which ties the screen's link to this unit.
        storage.setCurrentDevice(new Device(2001L, "Unit 55", "alarm", null, unit.address, true, false, false));
        storage.setSkinType(SkinTypes.SEDAN);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The control screen is the primary navigation fragment of the nav host's child manager,
        // that is, its current destination.
        BluetoothControlFragment screen = (BluetoothControlFragment) ((NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(ru.melritra.connect.R.id.nav_host_fragment_container))
                .getChildFragmentManager().getPrimaryNavigationFragment();
        // Until permission is granted, the connecting panel is shown.
        assertEquals(View.VISIBLE, screen.fragmentBinding.connectingView.getVisibility());

        // The screen asked for permission by starting DexterActivity; that intent is built into
        // the activity here so its request can be answered.
        Intent ask = shadowOf(application).getNextStartedActivity();
        Activity permissions = Robolectric.buildActivity(DexterActivity.class, ask).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(permissions).getLastRequestedPermission();
        // Granting in the shadow application makes later permission checks pass. The results array
        // is all zeros, and zero is PERMISSION_GRANTED, so every requested permission is reported
        // granted.
        shadowOf(application).grantPermissions(request.requestedPermissions);
        permissions.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[request.requestedPermissions.length]);
        // Waits until the battery text reads 12.6V, the sign that readings came over the link.
        waitFor(() -> "12.6V".contentEquals(accum(screen).getText()));
        return screen;
    }

    private static TextView accum(BluetoothControlFragment screen) {
        return screen.requireView().findViewById(ViewIds.accum);
    }

    private Notification linkNotification() {
        // The link's notification is looked up by id 2405, the id the service is asserted to run
        // in the foreground with.
        return shadowOf((NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(2405);
    }

    private int linkIcon() {
        // Reads the toolbar's connectMode item. Its icon's source resource tells the link state:
        // ic_bluetooth while connected, ic_bluetooth_off after the unit leaves.
        MenuItem item = ((Toolbar) activity.findViewById(AppIdRes.toolbar)).getMenu().findItem(ViewIds.connectMode);
        return shadowOf(item.getIcon()).getCreatedFromResId();
    }

    @Test
    public void opensWithTheServiceInTheForegroundAndTheUnitsReadings() throws Exception {
        BluetoothControlFragment screen = openBluetoothScreen();

        // Another client of the running service sees it in the foreground with the link's notification.
        AtomicReference<BluetoothService> service = new AtomicReference<>();
        // Binds as a second client and takes the service out of the ServiceBinder the connection
        // hands back.
        application.bindService(new Intent(application, BluetoothService.class), new ServiceConnection() {
            @Override public void onServiceConnected(ComponentName name, IBinder binder) { service.set(((ServiceBinder) binder).service); }
            @Override public void onServiceDisconnected(ComponentName name) { }
        }, 0);
        // onServiceConnected may run only on a later main-looper pass, so the test waits for it.
        waitFor(() -> service.get() != null);
        // The foreground notification's id must match the one read from the NotificationManager by
        // linkNotification().
        assertEquals(2405, shadowOf(service.get()).getLastForegroundNotificationId());
        assertEquals("Unit 55", linkNotification().extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals(application.getString(app.res.StringIds.connected_label),
                linkNotification().extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // The unit's readings; the connecting panel is gone and the link icon is on.
        View root = screen.requireView();
        assertEquals("12.6V", accum(screen).getText().toString());
        assertEquals("40°", ((TextView) root.findViewById(ViewIds.engineTemp)).getText().toString());
        assertEquals("21°", ((TextView) root.findViewById(ViewIds.internalTemp)).getText().toString());
        // Once readings are in, both the connecting panel and the loading view are gone.
        assertEquals(View.GONE, screen.fragmentBinding.connectingView.getVisibility());
        assertEquals(View.GONE, screen.fragmentBinding.loading.getVisibility());
        assertEquals(DrawableResources.ic_bluetooth, linkIcon());
    }

    @Test
    public void holdingTheCentreButtonStartsTheEngineOverTheLink() throws Exception {
        BluetoothControlFragment screen = openBluetoothScreen();
        View root = screen.requireView();
        View engine = root.findViewById(ViewIds.engineMode);
        // The engine indicator starts hidden; the test expects it to show only after the start
        // command.
        assertEquals(View.GONE, engine.getVisibility());

        View button = root.findViewById(app.ui.UiIdRes.mainCenterButton);
        // The button is held, not tapped.
        Views.hold(button);

        waitFor(() -> engine.getVisibility() == View.VISIBLE);
        // Exactly one command, 4, must reach the unit; an extra send or a different command would
        // change the list.
        assertEquals(java.util.List.of(4), unit.commands);
        // The unit's own flag bit 1L << 5 must now be set, so the change shows in the unit's state
        // and not only on screen.
        assertTrue((unit.flags() & 1L << 5) != 0);
        assertEquals(View.VISIBLE, engine.getVisibility());
    }

    @Test
    public void theRunningEngineIconAsksAndKeepsTheEngineGoing() throws Exception {
        BluetoothControlFragment screen = openBluetoothScreen();
        View engine = screen.requireView().findViewById(ViewIds.engineMode);
        unit.commands.clear();
        // Started by the button, the engine's icon shows; a tap on it asks whether to keep it running.
        View button = screen.requireView().findViewById(app.ui.UiIdRes.mainCenterButton);
        Views.hold(button);
        waitFor(() -> engine.getVisibility() == View.VISIBLE);
        // The list is cleared after the engine shows, so the final check sees only what the
        // dialog's OK sent.
        unit.commands.clear();

        engine.performClick();
        // getLatestDialog returns the dialog shown most recently, here the one the engine icon
        // opened.
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        // The OK button is found by its platform label inside the dialog's decor view.
        android.widget.Button ok = Views.button(sheet.getWindow().getDecorView(), application.getString(android.R.string.ok));
        ok.performClick();
        waitFor(() -> !unit.commands.isEmpty());
        // Keeping the engine going sends command 4 again, the same command as the start.
        assertEquals(java.util.List.of(4), unit.commands);
    }

    @Test
    public void aTapOnTheEventSheetsHeadCloses() throws Exception {
        BluetoothControlFragment screen = openBluetoothScreen();
        // The events page is found among the pager's fragments by type, so the test does not
        // depend on its position.
        app.events.ui.BottomSheetFragment events = (app.events.ui.BottomSheetFragment) screen.pagerAdapter.getFragments().stream()
                .filter(f -> f instanceof app.events.ui.BottomSheetFragment).findFirst().get();
        // Switching the pager to that page and then idling lets the page and its sheet be created
        // before the sheet's state is set.
        screen.fragmentBinding.viewPager.setCurrentItem(screen.pagerAdapter.getFragments().indexOf(events));
        shadowOf(Looper.getMainLooper()).idle();
        // An event was tapped: its sheet is up.
        events.getBottomSheet().setState(com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED);
        shadowOf(Looper.getMainLooper()).idle();
        events.fragmentBinding.eventTopPanel.performClick();
        // Advances the looper clock by one second so delayed work posted by the tap runs before
        // the state is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN, events.getBottomSheet().getState());
    }

    @Test
    public void whenTheUnitGoesAwayTheNotificationAndTheScreenSayDisconnected() throws Exception {
        openBluetoothScreen();
        // The settings tab's subTitle view is captured before the unit leaves, so that same view
        // must update in place.
        TextView settingsLink = SettingsTab.screen(SettingsTab.open(activity)).findViewById(ru.melritra.connect.R.id.subTitle);
        unit.leave();
        // After the unit leaves, the toolbar icon, the notification text and the settings subtitle
        // must all read disconnected.
        waitFor(() -> linkIcon() == DrawableResources.ic_bluetooth_off);
        assertEquals(DrawableResources.ic_bluetooth_off, linkIcon());
        assertEquals(application.getString(app.res.StringIds.disconnected_label),
                linkNotification().extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(application.getString(app.res.StringIds.disconnected_label), settingsLink.getText().toString());
    }

    @Test
    public void aCornerCommandChosenOnTheSettingsTabGoesOverTheLink() throws Exception {
        BluetoothControlFragment screen = openBluetoothScreen();
        // Sets the top-left corner button to the command titled command_4_title, then returns to
        // the first main tab where that button sits.
        SettingsTab.chooseTopLeftCommand(activity, application.getString(ru.melritra.connect.R.string.command_4_title));
        screen.fragmentBinding.mainTabs.getTabAt(0).select();
        shadowOf(Looper.getMainLooper()).idle();

        unit.commands.clear();
        View button = screen.requireView().findViewById(app.ui.UiIdRes.topLeftButton);
        Views.hold(button);
        waitFor(() -> !unit.commands.isEmpty());
        // The corner button sends command 4, the command chosen by its title.
        assertEquals(java.util.List.of(4), unit.commands);
    }

    @Test
    public void anotherBluetoothUnitChosenShowsNoneOfTheFirstOnesReadings() throws Exception {
        openBluetoothScreen();
        // A separate AppStorageImpl stores a second Bluetooth device next to the current one.
        AppStorageImpl storage = new AppStorageImpl();
        // The new device has id -1L and an address for which no unit is installed in this test.
        storage.setBluetoothDevices(java.util.List.of(storage.getCurrentDevice(),
                new Device(-1L, "Unit 66", "alarm", null, "00:11:22:33:44:66", true, false, false)));
        SettingsTab.tap(SettingsTab.open(activity), ru.melritra.connect.R.id.changeDevice);
        RecyclerView list = activity.findViewById(app.res.R.id.devicesListView);
        // Waits for at least four rows and then taps the last one as the added unit.
        waitFor(() -> list.getChildCount() >= 4);
        list.getChildAt(list.getChildCount() - 1).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        BluetoothControlFragment other = (BluetoothControlFragment) ((NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(ru.melritra.connect.R.id.nav_host_fragment_container)).getChildFragmentManager().getPrimaryNavigationFragment();
        assertEquals("Unit 66", activity.getSupportActionBar().getTitle().toString());
        // None of the first unit's readings may carry over to the other unit's screen.
        assertFalse("12.6V".contentEquals(accum(other).getText()));
    }

    @Test
    public void anOnlineUnitChosenFromTheDevicesListIsNotReachedOverTheLink() throws Exception {
        openBluetoothScreen();
        SettingsTab.tap(SettingsTab.open(activity), ru.melritra.connect.R.id.changeDevice);
        RecyclerView list = activity.findViewById(app.res.R.id.devicesListView);
        // Row 0 is tapped as the online unit; two rows are awaited so that it exists.
        waitFor(() -> list.getChildCount() >= 2);
        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The online unit's control screen: the link to the other unit is down, its commands go to the server.
        assertFalse(ViewModelFactory.viewModel(activity, BluetoothViewModel.class).isConnectedToDevice());
        View button = ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(ru.melritra.connect.R.id.nav_host_fragment_container))
                .getChildFragmentManager().getPrimaryNavigationFragment().requireView().findViewById(app.ui.UiIdRes.mainCenterButton);
        unit.commands.clear();
        Views.hold(button);
        // One second of looper time lets any command go out; the empty list then shows that none
        // went to the unit.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(unit.commands.isEmpty());
    }
}
