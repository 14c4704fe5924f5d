/*
 * Checks the Dagger Android injection graph. It builds App, MainActivity, two services and every
 * listed screen under Robolectric, then asserts that their injected fields are non-null. Screens
 * are named as strings in SCREENS and NESTED and created by reflection, so a missing class fails
 * at Class.forName rather than at compile time. Each screen is added under two Page fragments in
 * the navigation host and driven only to CREATED, which is enough for injection without building
 * views. Fields are read by reflection up the class hierarchy, so inherited or non-public injected
 * fields are checked too.
 */
package ru.melritra.connect;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import dagger.android.HasAndroidInjector;
import ru.melritra.connect.bluetooth.BluetoothService;

/**
 * The injection graph: App builds AppComponent, MainActivity started from App is injected, so are
 * the services the host starts, and each screen of MainComponent's map, and each screen nested in
 * one, attaches inside MainActivity with the fields its injector sets.
 */
@RunWith(host.SandboxKotlinRunner.class)
public class InjectionTest {

    /**
     * This screen is the parent of six nested rows, and the same six nested screens are checked
     * again under BLUETOOTH_AUTOSTART.
     */
    private static final String AUTOSTART =
            "ru.melritra.feature.settings.ui.device.autostart.DeviceAutostartSettingsFragment";
    private static final String BLUETOOTH_AUTOSTART =
            "ru.melritra.feature.settings.ui.device.autostart.BluetoothDeviceAutostartSettingsFragment";

    /** Every screen of MainComponent's map, with the fields its injector sets besides androidInjector. */
    private static final Object[][] SCREENS = {
            {"ru.melritra.feature.login.ui.LoginFragment", "notificationFactory"},
            {"ru.melritra.feature.login.ui.RegisterFragment"},
            {"ru.melritra.feature.login.ui.WebPolicyFragment"},
            {"ru.melritra.feature.devices.ui.devices.DevicesFragment"},
            {"ru.melritra.feature.devices.ui.add.DeviceAddFragment"},
            {"ru.melritra.feature.devices.ui.add.BluetoothDevicesFragment"},
            {"ru.melritra.feature.control.ui.fragments.ControlFragment"},
            {"ru.melritra.feature.control.ui.fragments.BluetoothControlFragment"},
            {"ru.melritra.feature.profile.ui.ProfileFragment"},
            {"ru.melritra.feature.profile.ui.BalanceFragment", "createBillUseCase"},
            {"ru.melritra.feature.profile.ui.services.pandora_satellite.SputnikActiveSubscribeFragment"},
            {"ru.melritra.feature.profile.ui.services.pandora_satellite.PandoraSatelliteFragment"},
            {"ru.melritra.feature.profile.ui.services.pandora_satellite.ReCallFragment"},
            {"ru.melritra.feature.profile.ui.services.pandora_satellite.tariffs.TariffsFragment"},
            {"ru.melritra.feature.profile.ui.services.pandora_satellite.OfertaFragment"},
            {"ru.melritra.feature.profile.ui.services.pandora_satellite.fr_input_fields.ContactInfoFragment"},
            {"ru.melritra.feature.profile.ui.services.pandora_satellite.fr_input_fields.PasswordFragment"},
            {"ru.melritra.feature.profile.ui.services.pandora_satellite.fr_input_fields.SpecialMarksFragment"},
            {"ru.melritra.feature.profile.ui.services.pandora_nav_08.Nav08TariffsFragment"},
            {"ru.melritra.feature.profile.ui.services.pandora_nav_08.Nav08ActiveSubscribeFragment"},
            {"ru.melritra.feature.profile.ui.services.pandora_nav_08.Nav08OfertaFragment"},
            {"ru.melritra.feature.profile.ui.services.vip.VipDescriptionFragment"},
            {"ru.melritra.feature.profile.ui.services.vip.VipFragment"},
            {"ru.melritra.feature.profile.ui.services.roaming.RoamingFragment"},
            {"ru.melritra.feature.profile.ui.services.add_system.AddSystemFragment"},
            {"ru.melritra.feature.settings.ui.SettingsFragment"},
            {"ru.melritra.feature.settings.ui.SettingsBluetoothFragment"},
            {"ru.melritra.feature.settings.ui.edit.EditDeviceFragment"},
            {"ru.melritra.feature.settings.ui.buttons.ControlButtonsFragment"},
            {"ru.melritra.feature.settings.ui.app.AppSettingsFragment"},
            {"ru.melritra.feature.settings.ui.bluetooth.BluetoothSettingsFragment"},
            {"ru.melritra.feature.settings.ui.bluetooth.BluetoothDevicesFragment"},
            {"ru.melritra.feature.settings.ui.device.DeviceSettingsFragment"},
            {"ru.melritra.feature.settings.ui.device.data.DeviceDataSettingsFragment"},
            {"ru.melritra.feature.settings.ui.device.sensors.DeviceSensorsSettingsFragment"},
            {"ru.melritra.feature.settings.ui.device.preheater.DevicePreheaterSettingsFragment"},
            {"ru.melritra.feature.settings.ui.device.autostart.DeviceAutostartSettingsFragment"},
            {"ru.melritra.feature.settings.ui.device.autostart.BluetoothDeviceAutostartSettingsFragment"},
            {"ru.melritra.feature.settings.ui.nav.NavSettingsFragment"},
            {"ru.melritra.feature.settings.ui.nav.main.NavMainSettingsFragment"},
            {"ru.melritra.feature.settings.ui.nav.phone.NavPhoneSettingsFragment"},
            {"ru.melritra.feature.settings.ui.nav.coordinates.NavCoordintesSettingsFragment"},
            {"ru.melritra.feature.settings.ui.nav.tracking.NavTrackingSettingsFragment"},
            {"ru.melritra.feature.settings.ui.app.rules.RulesSettingsFragment"},
            {"ru.melritra.feature.settings.ui.device.notifications.DeviceNotificationsSettingsFragment"},
            {"ru.melritra.feature.settings.ui.help.HelpFragment"},
            {"ru.melritra.feature.settings.ui.help.WebFragment"},
            {"ru.melritra.feature.settings.ui.device.BluetoothDeviceSettingsFragment"},
            {"ru.melritra.feature.settings.ui.device.sensors.BluetoothDeviceSensorsSettingsFragment"},
            {"ru.melritra.feature.settings.ui.device.preheater.BluetoothDevicePreheaterSettingsFragment"},
            {"ru.melritra.feature.settings.ui.nav.preheater.NavPreheaterSettingsFragment"},
    };

    /** The nested maps: the parent screens (outermost first), a screen they hold, and the fields that one's injector sets. */
    private static final Object[][] NESTED = {
            {"ru.melritra.feature.control.ui.fragments.ControlFragment", "app.events.ui.HistoryFragment",
                    "geoCodeUseCase", "trackUseCase", "remoteConfig"},
            {"ru.melritra.feature.control.ui.fragments.ControlFragment", "control.device.DeviceControlFragment",
                    "localDataSource", "remoteConfig"},
            {"ru.melritra.feature.control.ui.fragments.ControlFragment", "app.nav.control.NavControlFragment",
                    "remoteConfig"},
            {"ru.melritra.feature.control.ui.fragments.ControlFragment", "app.nav.control.NavControlFragment2",
                    "localDataSource", "remoteConfig"},
            {"ru.melritra.feature.control.ui.fragments.ControlFragment > control.device.DeviceControlFragment",
                    "controlchild.ControlChildFragment"},
            {"ru.melritra.feature.control.ui.fragments.BluetoothControlFragment", "app.events.ui.BottomSheetFragment",
                    "remoteConfig"},
            {"ru.melritra.feature.control.ui.fragments.BluetoothControlFragment", "control.device.ControlDeviceFragment",
                    "localDataSource"},
            {"ru.melritra.feature.control.ui.fragments.BluetoothControlFragment > control.device.ControlDeviceFragment",
                    "editor.EditorFragment"},
            {"ru.melritra.feature.settings.ui.nav.preheater.NavPreheaterSettingsFragment",
                    "autostart.schedule.NavDaysSettingsFragment"},
            {"ru.melritra.feature.settings.ui.nav.preheater.NavPreheaterSettingsFragment",
                    "autostart.schedule.NavPreheaterSettingsFragment2", "localDataSource"},
            {AUTOSTART, "app.settings.autostart.SettingsKey"},
            {AUTOSTART, "app.settings.autostart.AutostartFragmentBase", "localDataSource"},
            {AUTOSTART, "app.settings.autostart.TrackingKey", "localDataSource"},
            {AUTOSTART, "app.settings.autostart.PreheaterKey"},
            {AUTOSTART, "app.settings.autostart.ProfileKey", "localDataSource"},
            {AUTOSTART, "app.settings.autostart.VipKey", "localDataSource"},
            {BLUETOOTH_AUTOSTART, "app.settings.autostart.SettingsKey"},
            {BLUETOOTH_AUTOSTART, "app.settings.autostart.AutostartFragmentBase", "localDataSource"},
            {BLUETOOTH_AUTOSTART, "app.settings.autostart.TrackingKey", "localDataSource"},
            {BLUETOOTH_AUTOSTART, "app.settings.autostart.PreheaterKey"},
            {BLUETOOTH_AUTOSTART, "app.settings.autostart.ProfileKey", "localDataSource"},
            {BLUETOOTH_AUTOSTART, "app.settings.autostart.VipKey", "localDataSource"},
    };

    @Test
    public void appBuildsItsGraphAndInjectsMainActivity() {
        // The cast needs Robolectric to run with App as the application. A non-null
        // androidInjector from both App and MainActivity, along with the activity's two fields,
        // shows that setup injected the activity.
        App app = (App) RuntimeEnvironment.getApplication();
        assertNotNull(app.androidInjector());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNotNull(activity.androidInjector());
        assertNotNull(activity.remoteConfig);
        assertNotNull(activity.notificationFactory);
    }

    @Test
    public void servicesStartedByTheHostAreInjected() {
        // Only create() is run, so the four fields must already be set when onCreate returns,
        // before any start command arrives.
        BluetoothService bluetooth = Robolectric.buildService(BluetoothService.class).create().get();
        assertNotNull(bluetooth.notifications);
        assertNotNull(bluetooth.notificationFactory);
        assertNotNull(bluetooth.appStorage);
        assertNotNull(bluetooth.pandoraBluetoothWrapper);

        // The messaging service is built the same way and needs two fields injected.
        GoogleMessageService push = Robolectric.buildService(GoogleMessageService.class).create().get();
        assertNotNull(push.notificationFactory);
        assertNotNull(push.notifications);
    }

    @Test
    public void everyScreenAttachesInsideMainActivityWithItsFields() throws Exception {
        // One activity holds every screen. Each pass adds new Page levels through screens() plus
        // one new screen, and the earlier screens stay attached.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (Object[] screen : SCREENS) {
            Fragment fragment = open(screens(activity), (String) screen[0]);
            // Field names start at index 1 of the row, after the class name.
            assertInjected(fragment, screen, 1);
        }
    }

    @Test
    public void nestedScreensAttachWithTheirParentsMaps() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Each row starts from new pages. Its first entry is a path of parents split on " > ", and
        // each parent is opened inside the previous one's child manager. For example, the row for
        // controlchild.ControlChildFragment opens ControlFragment, then DeviceControlFragment
        // inside it, and then adds the child inside that.
        for (Object[] nested : NESTED) {
            FragmentManager manager = screens(activity);
            for (String parent : ((String) nested[0]).split(" > ")) {
                manager = open(manager, parent).getChildFragmentManager();
            }
            Fragment child = open(manager, (String) nested[1]);
            // Here fields start at index 2, after the parent path and the child class.
            assertInjected(child, nested, 2);
        }
    }

    /**
     * Where the screens go: inside MainActivity's navigation host, under the two levels of pages
     * that hold the deepest screens (the profile screen reads a view model three parents up).
     */
    private static FragmentManager screens(MainActivity activity) throws Exception {
        // Starts from the navigation host's child manager, so the screens sit where navigation
        // would place them. If the host is absent after setup, this throws a NullPointerException.
        FragmentManager manager = activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_container).getChildFragmentManager();
        // Each pass adds a new Page and steps into it, so every call returns a manager two new
        // Pages deep, with nothing reused between calls.
        for (int i = 0; i < 2; i++) {
            manager = open(manager, Page.class.getName()).getChildFragmentManager();
        }
        return manager;
    }

    /** A page holding screens; it injects nothing, so they reach MainActivity's injector. */
    public static class Page extends Fragment {
    }

    /** Attaches and creates the screen (its view is not needed for its injection). */
    private static Fragment open(FragmentManager manager, String className) throws Exception {
        // Each listed class needs a no-argument constructor that the test can call. A missing
        // class or constructor throws, and the exception names it.
        Fragment fragment = (Fragment) Class.forName(className).getDeclaredConstructor().newInstance();
        // The class name doubles as the fragment tag. setMaxLifecycle caps the fragment at
        // CREATED, so attach and onCreate run but no view is made. commitNow applies the
        // transaction before it returns, so the fragment is already added and its child manager is
        // usable at once.
        manager.beginTransaction()
                .add(fragment, className)
                .setMaxLifecycle(fragment, Lifecycle.State.CREATED)
                .commitNow();
        // The fragment returned is the one just added, so callers can open its child manager for
        // nested screens.
        return fragment;
    }

    /**
     * Checks that the fragment is added, has a non-null androidInjector, and has every field from
     * row[firstField] onward set to non-null, with the class name at the front of each message. A
     * fragment that does not implement HasAndroidInjector fails with a ClassCastException.
     */
    private static void assertInjected(Fragment fragment, Object[] row, int firstField) throws Exception {
        String name = fragment.getClass().getName();
        assertTrue(name, fragment.isAdded());
        assertNotNull(name + ".androidInjector", ((HasAndroidInjector) fragment).androidInjector());
        // If firstField reaches the row's length, as in a SCREENS row holding only a class name,
        // only the added state and the injector are checked.
        for (int i = firstField; i < row.length; i++) {
            assertNotNull(name + "." + row[i], field(fragment, (String) row[i]));
        }
    }

    private static Object field(Object target, String name) throws Exception {
        // getDeclaredField sees only one class's own fields, so the search climbs the superclasses
        // until it reaches null. The first class that declares the name wins, so a subclass field
        // hides a same-named field further up.
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                // Lifting the access checks lets private and protected injected fields be read.
                field.setAccessible(true);
                return field.get(target);
            } catch (NoSuchFieldException e) {
                // declared further up
            }
        }
        // A name that no class declares throws with that name, instead of returning null and being
        // reported as an uninjected field.
        throw new NoSuchFieldException(name);
    }
}
