/*
 * Injects a BluetoothDeviceAutostartSettingsFragment by giving it a dispatching injector that can
 * serve child objects. The constructor keeps the app-level and fragment-level components and
 * builds six providers, each holding this injector's self reference. Each inject call runs
 * buildFactory. It collects 59 class-to-injector entries read from the two components, plus the
 * six local providers, into one map. It wraps that map in a DispatchingAndroidInjector and stores
 * it in the fragment's androidInjector field. Construction has to finish before inject, because
 * buildFactory reads the provider fields that the constructor sets.
 */
package app.di2;

import java.util.Collections;
import java.util.Map;

import app.settings.autostart.AutostartFragmentBase;
import app.settings.autostart.PreheaterKey;
import app.settings.autostart.ProfileKey;
import app.settings.autostart.SettingsKey;
import app.settings.autostart.TrackingKey;
import app.settings.autostart.VipKey;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import javax.inject.Provider;
import ru.melritra.connect.GoogleMessageService;
import ru.melritra.connect.MainActivity;
import ru.melritra.connect.bluetooth.BluetoothService;
import ru.melritra.connect.receivers.WidgetUpdatesDataReceiver;
import ru.melritra.connect.widget.ui.DeviceStateTopWidget;
import ru.melritra.connect.widget.ui.DeviceStateWidget;
import ru.melritra.connect.widget.ui.SingleMapWidget;
import ru.melritra.connect.widget.ui.WidgetConfigActivity;
import ru.melritra.feature.control.ui.fragments.BluetoothControlFragment;
import ru.melritra.feature.control.ui.fragments.ControlFragment;
import ru.melritra.feature.devices.ui.add.BluetoothDevicesFragment;
import ru.melritra.feature.devices.ui.add.DeviceAddFragment;
import ru.melritra.feature.devices.ui.devices.DevicesFragment;
import ru.melritra.feature.login.ui.LoginFragment;
import ru.melritra.feature.login.ui.RegisterFragment;
import ru.melritra.feature.login.ui.WebPolicyFragment;
import ru.melritra.feature.profile.ui.BalanceFragment;
import ru.melritra.feature.profile.ui.ProfileFragment;
import ru.melritra.feature.profile.ui.services.add_system.AddSystemFragment;
import ru.melritra.feature.profile.ui.services.pandora_nav_08.Nav08ActiveSubscribeFragment;
import ru.melritra.feature.profile.ui.services.pandora_nav_08.Nav08OfertaFragment;
import ru.melritra.feature.profile.ui.services.pandora_nav_08.Nav08TariffsFragment;
import ru.melritra.feature.profile.ui.services.pandora_satellite.OfertaFragment;
import ru.melritra.feature.profile.ui.services.pandora_satellite.PandoraSatelliteFragment;
import ru.melritra.feature.profile.ui.services.pandora_satellite.ReCallFragment;
import ru.melritra.feature.profile.ui.services.pandora_satellite.SputnikActiveSubscribeFragment;
import ru.melritra.feature.profile.ui.services.pandora_satellite.fr_input_fields.ContactInfoFragment;
import ru.melritra.feature.profile.ui.services.pandora_satellite.fr_input_fields.PasswordFragment;
import ru.melritra.feature.profile.ui.services.pandora_satellite.fr_input_fields.SpecialMarksFragment;
import ru.melritra.feature.profile.ui.services.pandora_satellite.tariffs.TariffsFragment;
import ru.melritra.feature.profile.ui.services.roaming.RoamingFragment;
import ru.melritra.feature.profile.ui.services.vip.VipDescriptionFragment;
import ru.melritra.feature.profile.ui.services.vip.VipFragment;
import ru.melritra.feature.settings.ui.SettingsBluetoothFragment;
import ru.melritra.feature.settings.ui.SettingsFragment;
import ru.melritra.feature.settings.ui.app.AppSettingsFragment;
import ru.melritra.feature.settings.ui.app.rules.RulesSettingsFragment;
import ru.melritra.feature.settings.ui.bluetooth.BluetoothSettingsFragment;
import ru.melritra.feature.settings.ui.buttons.ControlButtonsFragment;
import ru.melritra.feature.settings.ui.device.BluetoothDeviceSettingsFragment;
import ru.melritra.feature.settings.ui.device.DeviceSettingsFragment;
import ru.melritra.feature.settings.ui.device.autostart.BluetoothDeviceAutostartSettingsFragment;
import ru.melritra.feature.settings.ui.device.autostart.DeviceAutostartSettingsFragment;
import ru.melritra.feature.settings.ui.device.data.DeviceDataSettingsFragment;
import ru.melritra.feature.settings.ui.device.notifications.DeviceNotificationsSettingsFragment;
import ru.melritra.feature.settings.ui.device.preheater.BluetoothDevicePreheaterSettingsFragment;
import ru.melritra.feature.settings.ui.device.preheater.DevicePreheaterSettingsFragment;
import ru.melritra.feature.settings.ui.device.sensors.BluetoothDeviceSensorsSettingsFragment;
import ru.melritra.feature.settings.ui.device.sensors.DeviceSensorsSettingsFragment;
import ru.melritra.feature.settings.ui.edit.EditDeviceFragment;
import ru.melritra.feature.settings.ui.help.HelpFragment;
import ru.melritra.feature.settings.ui.help.WebFragment;
import ru.melritra.feature.settings.ui.nav.NavSettingsFragment;
import ru.melritra.feature.settings.ui.nav.coordinates.NavCoordintesSettingsFragment;
import ru.melritra.feature.settings.ui.nav.main.NavMainSettingsFragment;
import ru.melritra.feature.settings.ui.nav.phone.NavPhoneSettingsFragment;
import ru.melritra.feature.settings.ui.nav.preheater.NavPreheaterSettingsFragment;
import ru.melritra.feature.settings.ui.nav.tracking.NavTrackingSettingsFragment;

public final class AutostartFragmentInjector implements AndroidInjector {
    /**
     * Supplies the eight providers registered first in buildFactory, keyed from MainActivity
     * through GoogleMessageService; they are read again on every buildFactory call.
     */
    public final AppComponent appComponent;
    /**
     * Supplies the 51 fragment injectors registered next, keyed from LoginFragment through
     * NavPreheaterSettingsFragment; like appComponent, it is read anew on every buildFactory call.
     */
    public final MainComponent fragmentComponent;
    /**
     * Set by the field initializer, which runs before the constructor body, so it is already
     * non-null when the providers below receive it.
     */
    public final AutostartFragmentInjector self = this;
    /**
     * The six provider fields are assigned once in the constructor but are not final. buildFactory
     * reads them on every call, so reassigning one changes every map built afterwards. This one is
     * registered under SettingsKey.
     */
    public AutostartChildFactoryProvider settingsProvider;
    /**
     * Registered under ProfileKey in buildFactory.
     */
    public ScreenSubcomponentFactoryProvider profileProvider;
    /**
     * Registered under PreheaterKey in buildFactory.
     */
    public PreheaterKeyInjectorFactoryProvider preheaterProvider;
    /**
     * Registered under VipKey in buildFactory.
     */
    public ServiceInjectorFactoryProvider vipProvider;
    /**
     * Registered under AutostartFragmentBase in buildFactory.
     */
    public DataFactoryProvider deviceProvider;
    /**
     * Registered under TrackingKey in buildFactory.
     */
    public HandlerSubcomponentFactoryProvider trackingProvider;

    /**
     * Public entry point; the ModuleMarker argument is never read, and the call just forwards the
     * other three, so any value, null included, works.
     */
    public AutostartFragmentInjector(
            AppComponent appComponent,
            MainComponent fragmentComponent,
            BluetoothDeviceAutostartSettingsFragment fragment,
            ModuleMarker moduleMarker) {

        this(appComponent, fragmentComponent, fragment);
    }

    /**
     * The fragment argument is accepted but not stored, so inject acts on whatever fragment
     * instance it is handed, not necessarily this one.
     */
    private AutostartFragmentInjector(
            AppComponent appComponent,
            MainComponent fragmentComponent,
            BluetoothDeviceAutostartSettingsFragment fragment) {


        // The components are assigned before the providers are built, so they are already set if a
        // provider reads them through self during its own construction.
        this.appComponent = appComponent;
        this.fragmentComponent = fragmentComponent;

        // Every provider receives the same self reference. The order of these six assignments has
        // no effect on registration order, which buildFactory fixes on its own.
        this.settingsProvider = new AutostartChildFactoryProvider(self);
        this.deviceProvider = new DataFactoryProvider(self);
        this.trackingProvider = new HandlerSubcomponentFactoryProvider(self);
        this.preheaterProvider = new PreheaterKeyInjectorFactoryProvider(self);
        this.profileProvider = new ScreenSubcomponentFactoryProvider(self);
        this.vipProvider = new ServiceInjectorFactoryProvider(self);

    }

    /**
     * Called with the fragment to be injected; androidInjector is the only field of the fragment
     * that it writes.
     */
    @Override
    public void inject(Object instance) {
        // Any other type fails here with ClassCastException. Each call replaces androidInjector with a
        // freshly built dispatcher, since nothing is cached between calls.
        BluetoothDeviceAutostartSettingsFragment target = (BluetoothDeviceAutostartSettingsFragment) instance;
        target.androidInjector = buildFactory();
    }

    /**
     * Builds a new map and dispatcher on each call. Successive results share only the provider
     * objects, which are the same instances every time unless the fields are reassigned.
     */
    public DispatchingAndroidInjector buildFactory() {
        // The size hint of 65 equals the number of put calls below: 8 from appComponent, 51 from
        // fragmentComponent and 6 local providers, so 8 + 51 + 6 = 65. The hint only pre-sizes the
        // map, so it needs updating whenever entries are added or removed.
        MapBuilder mapBuilder = MapBuilder.newMapBuilder(65);
        // Entries are keyed by exact Class objects. DispatchingAndroidInjector picks a factory by
        // the runtime class of the object it is asked to inject, so a subclass needs its own
        // entry.
        mapBuilder.put(MainActivity.class, appComponent.mainActivityProvider);
        mapBuilder.put(WidgetConfigActivity.class, appComponent.widgetConfigActivityProvider);
        mapBuilder.put(SingleMapWidget.class, appComponent.singleMapWidgetProvider);
        mapBuilder.put(DeviceStateWidget.class, appComponent.deviceStateWidgetProvider);
        mapBuilder.put(DeviceStateTopWidget.class, appComponent.deviceStateTopWidgetProvider);
        mapBuilder.put(WidgetUpdatesDataReceiver.class, appComponent.widgetUpdatesDataReceiverProvider);
        mapBuilder.put(BluetoothService.class, appComponent.bluetoothServiceProvider);
        mapBuilder.put(GoogleMessageService.class, appComponent.googleMessageServiceProvider);
        // From here to the blank line, every value is read from fragmentComponent rather than
        // appComponent.
        mapBuilder.put(LoginFragment.class, fragmentComponent.loginFragmentInjector);
        mapBuilder.put(RegisterFragment.class, fragmentComponent.registerFragmentInjector);
        mapBuilder.put(WebPolicyFragment.class, fragmentComponent.webPolicyFragmentInjector);
        mapBuilder.put(DevicesFragment.class, fragmentComponent.devicesFragmentInjector);
        mapBuilder.put(DeviceAddFragment.class, fragmentComponent.deviceAddFragmentInjector);
        // This BluetoothDevicesFragment is the one imported from the devices add package. The
        // settings class of the same simple name, registered further down, is a different class,
        // so both entries stay in the map.
        mapBuilder.put(BluetoothDevicesFragment.class, fragmentComponent.bluetoothDevicesFragmentInjector);
        mapBuilder.put(ControlFragment.class, fragmentComponent.controlFragmentInjector);
        mapBuilder.put(BluetoothControlFragment.class, fragmentComponent.bluetoothControlFragmentInjector);
        mapBuilder.put(ProfileFragment.class, fragmentComponent.profileFragmentInjector);
        mapBuilder.put(BalanceFragment.class, fragmentComponent.balanceFragmentInjector);
        mapBuilder.put(SputnikActiveSubscribeFragment.class, fragmentComponent.sputnikActiveSubscribeFragmentInjector);
        mapBuilder.put(PandoraSatelliteFragment.class, fragmentComponent.pandoraSatelliteFragmentInjector);
        mapBuilder.put(ReCallFragment.class, fragmentComponent.reCallFragmentInjector);
        mapBuilder.put(TariffsFragment.class, fragmentComponent.tariffsFragmentInjector);
        mapBuilder.put(OfertaFragment.class, fragmentComponent.ofertaFragmentInjector);
        mapBuilder.put(ContactInfoFragment.class, fragmentComponent.contactInfoFragmentInjector);
        mapBuilder.put(PasswordFragment.class, fragmentComponent.passwordFragmentInjector);
        mapBuilder.put(SpecialMarksFragment.class, fragmentComponent.specialMarksFragmentInjector);
        mapBuilder.put(Nav08TariffsFragment.class, fragmentComponent.nav08TariffsFragmentInjector);
        mapBuilder.put(Nav08ActiveSubscribeFragment.class, fragmentComponent.nav08ActiveSubscribeFragmentInjector);
        mapBuilder.put(Nav08OfertaFragment.class, fragmentComponent.nav08OfertaFragmentInjector);
        mapBuilder.put(VipDescriptionFragment.class, fragmentComponent.vipDescriptionFragmentInjector);
        mapBuilder.put(VipFragment.class, fragmentComponent.vipFragmentInjector);
        mapBuilder.put(RoamingFragment.class, fragmentComponent.roamingFragmentInjector);
        mapBuilder.put(AddSystemFragment.class, fragmentComponent.addSystemFragmentInjector);
        mapBuilder.put(SettingsFragment.class, fragmentComponent.settingsFragmentInjector);
        mapBuilder.put(SettingsBluetoothFragment.class, fragmentComponent.settingsBluetoothFragmentInjector);
        mapBuilder.put(EditDeviceFragment.class, fragmentComponent.editDeviceFragmentInjector);
        mapBuilder.put(ControlButtonsFragment.class, fragmentComponent.controlButtonsFragmentInjector);
        mapBuilder.put(AppSettingsFragment.class, fragmentComponent.appSettingsFragmentInjector);
        mapBuilder.put(BluetoothSettingsFragment.class, fragmentComponent.bluetoothSettingsFragmentInjector);
        // Written fully qualified because the simple name BluetoothDevicesFragment is already
        // imported from another package; the two are distinct keys.
        mapBuilder.put(ru.melritra.feature.settings.ui.bluetooth.BluetoothDevicesFragment.class, fragmentComponent.settingsBluetoothDevicesFragmentInjector);
        mapBuilder.put(DeviceSettingsFragment.class, fragmentComponent.deviceSettingsFragmentInjector);
        mapBuilder.put(DeviceDataSettingsFragment.class, fragmentComponent.deviceDataSettingsFragmentInjector);
        mapBuilder.put(DeviceSensorsSettingsFragment.class, fragmentComponent.deviceSensorsSettingsFragmentInjector);
        mapBuilder.put(DevicePreheaterSettingsFragment.class, fragmentComponent.devicePreheaterSettingsFragmentInjector);
        mapBuilder.put(DeviceAutostartSettingsFragment.class, fragmentComponent.deviceAutostartSettingsFragmentInjector);
        // Registers the same fragment type this class injects, using fragmentComponent's injector
        // for it rather than this object.
        mapBuilder.put(BluetoothDeviceAutostartSettingsFragment.class, fragmentComponent.bluetoothDeviceAutostartSettingsFragmentInjector);
        mapBuilder.put(NavSettingsFragment.class, fragmentComponent.navSettingsFragmentInjector);
        mapBuilder.put(NavMainSettingsFragment.class, fragmentComponent.navMainSettingsFragmentInjector);
        mapBuilder.put(NavPhoneSettingsFragment.class, fragmentComponent.navPhoneSettingsFragmentInjector);
        mapBuilder.put(NavCoordintesSettingsFragment.class, fragmentComponent.navCoordinatesSettingsFragmentInjector);
        mapBuilder.put(NavTrackingSettingsFragment.class, fragmentComponent.navTrackingSettingsFragmentInjector);
        mapBuilder.put(RulesSettingsFragment.class, fragmentComponent.rulesSettingsFragmentInjector);
        mapBuilder.put(DeviceNotificationsSettingsFragment.class, fragmentComponent.deviceNotificationsSettingsFragmentInjector);
        mapBuilder.put(HelpFragment.class, fragmentComponent.helpFragmentInjector);
        mapBuilder.put(WebFragment.class, fragmentComponent.webFragmentInjector);
        mapBuilder.put(BluetoothDeviceSettingsFragment.class, fragmentComponent.bluetoothDeviceSettingsFragmentInjector);
        mapBuilder.put(BluetoothDeviceSensorsSettingsFragment.class, fragmentComponent.bluetoothDeviceSensorsSettingsFragmentInjector);
        mapBuilder.put(BluetoothDevicePreheaterSettingsFragment.class, fragmentComponent.bluetoothDevicePreheaterSettingsFragmentInjector);
        mapBuilder.put(NavPreheaterSettingsFragment.class, fragmentComponent.navPreheaterSettingsFragmentInjector);

        // The six entries below are the only ones whose values come from this object; they were
        // created in the constructor and are reused across calls.
        mapBuilder.put(SettingsKey.class, settingsProvider);
        mapBuilder.put(AutostartFragmentBase.class, deviceProvider);
        mapBuilder.put(TrackingKey.class, trackingProvider);
        mapBuilder.put(PreheaterKey.class, preheaterProvider);
        mapBuilder.put(ProfileKey.class, profileProvider);
        mapBuilder.put(VipKey.class, vipProvider);

        // The collected map is handed on as a raw Map, so key and value types are not checked at
        // this point.
        Map mapHere = mapBuilder.build();
        // No string-keyed factories are supplied, so every factory the dispatcher knows comes from
        // the class-keyed map above.
        Map<String, Provider<AndroidInjector.Factory<?>>> emptyMap = Collections.emptyMap();
        // Wraps both maps in a new DispatchingAndroidInjector. An object whose class has no entry
        // is rejected by that dispatcher when it is injected.
        return DispatchingAndroidInjector_Factory.newInstance(mapHere, emptyMap);
    }


}
