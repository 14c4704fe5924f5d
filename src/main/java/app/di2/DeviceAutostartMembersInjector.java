/*
 * Builds the class-keyed table a DeviceAutostartSettingsFragment uses to inject the objects
 * beneath it, and assigns the dispatcher built from it to that fragment. The table merges three
 * sources: eight providers from the app component, fifty-one from the main component, and six
 * providers created here that hold a reference to this injector, so the factories they hand out
 * are tied to it. The constructor stores both components and then makes the six local providers,
 * so any later createInjectorMap call finds them set. DataSourceMembersInjector also calls
 * createInjectorMap, giving TrackingKey instances a table built the same way.
 */
package app.di2;

import app.di.MapBuilder;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import java.util.Collections;
import java.util.Map;

import dagger.android.AndroidInjector;
import app.settings.autostart.AutostartFragmentBase;
import app.settings.autostart.PreheaterKey;
import app.settings.autostart.ProfileKey;
import app.settings.autostart.SettingsKey;
import app.settings.autostart.TrackingKey;
import app.settings.autostart.VipKey;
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

/** Injects DeviceAutostartSettingsFragment and builds the injector map for its child screens. */
public final class DeviceAutostartMembersInjector implements AndroidInjector<Object> {
    /**
     * Refers to this same object. Field initializers run before the constructor body, so it is
     * already set when initialize passes this to the providers; DeviceAutostartFactory and
     * DeviceAutostartProviderFactory read it in get and pass it as the third argument of the
     * factories they build.
     */
    public final DeviceAutostartMembersInjector self = this;
    /**
     * Supplies the eight activity, widget, receiver and service entries at the top of the table;
     * the local providers read it back when they build factories.
     */
    public final AppComponent appComponent;
    /**
     * Supplies the fifty-one screen entries, and the local providers pass it on as the second
     * argument of each factory they build.
     */
    public final MainComponent moduleComponent;
    /**
     * Each of the six provider fields is assigned once in initialize and registered under one key
     * class: this one under SettingsKey, devicesProvider under AutostartFragmentBase,
     * trackingKeyProvider under TrackingKey, preheaterKeyProvider under PreheaterKey,
     * profileKeyProvider under ProfileKey and vipKeyProvider under VipKey.
     */
    public ScreenInjectorFactoryProvider statsProvider;
    public DataSubcomponentProvider devicesProvider;
    public HistorySubcomponentProvider trackingKeyProvider;
    public KeyedInjectorSubcomponentProvider preheaterKeyProvider;
    /**
     * Its get returns a new DataInjectorFactory on every call, so each ProfileKey lookup starts
     * from a fresh factory.
     */
    public DeviceAutostartFactory profileKeyProvider;
    /**
     * Its get likewise returns a new VipKeyInjectorFactory on every call.
     */
    public DeviceAutostartProviderFactory vipKeyProvider;

    public DeviceAutostartMembersInjector(
            AppComponent appComponent,
            MainComponent moduleComponent,
            DeviceAutostartSettingsFragment instance) {
        // Both components are assigned before initialize runs, so the providers receive an owner
        // whose components are already in place.
        this.appComponent = appComponent;
        this.moduleComponent = moduleComponent;

        // The providers only store the reference in their constructors, as DeviceAutostartFactory
        // and DeviceAutostartProviderFactory show, and they read the owner's fields later in get.
        initialize();
    }

    /**
     * Private and called only from the constructor. Calling it again would replace all six
     * providers, while tables built earlier would keep the old ones.
     */
    private void initialize() {
        this.statsProvider =
            new ScreenInjectorFactoryProvider(this);
        this.devicesProvider =
            new DataSubcomponentProvider(this);
        this.trackingKeyProvider =
            new HistorySubcomponentProvider(this);
        this.preheaterKeyProvider =
            new KeyedInjectorSubcomponentProvider(this);
        this.profileKeyProvider =
            new DeviceAutostartFactory(this);
        this.vipKeyProvider =
            new DeviceAutostartProviderFactory(this);
    }

    /**
     * Only androidInjector is set. An argument of another type throws ClassCastException, and null
     * throws NullPointerException at the field assignment.
     */
    @Override
    public void inject(Object instance) {
        DeviceAutostartSettingsFragment fragment = (DeviceAutostartSettingsFragment) instance;
        fragment.androidInjector = createInjectorMap();
    }

    /**
     * Builds a new table and dispatcher on every call with nothing cached, so inject and
     * DataSourceMembersInjector each get a separate DispatchingAndroidInjector; the provider
     * objects inside are shared, because they are read from fields.
     */
    public DispatchingAndroidInjector createInjectorMap() {
        // 65 equals the number of put calls below: 8 app-component entries, 51 main-component
        // entries and 6 local providers. Keep it in step when a screen is added or removed.
        MapBuilder mapBuilder = MapBuilder.withCapacity(65);
        // Entries go straight into the builder's map field, so every put must come before build() is
        // called below.
        Map map = mapBuilder.map;
        // These eight keys take providers from appComponent; from LoginFragment onward, every
        // screen key through NavPreheaterSettingsFragment takes one from moduleComponent.
        map.put(MainActivity.class, appComponent.mainActivityProvider);
        map.put(WidgetConfigActivity.class, appComponent.widgetConfigActivityProvider);
        map.put(SingleMapWidget.class, appComponent.singleMapWidgetProvider);
        map.put(DeviceStateWidget.class, appComponent.deviceStateWidgetProvider);
        map.put(DeviceStateTopWidget.class, appComponent.deviceStateTopWidgetProvider);
        map.put(WidgetUpdatesDataReceiver.class, appComponent.widgetUpdatesDataReceiverProvider);
        map.put(BluetoothService.class, appComponent.bluetoothServiceProvider);
        map.put(GoogleMessageService.class, appComponent.googleMessageServiceProvider);
        // Keys are exact Class objects, and the dispatcher matches an instance by its runtime
        // class name, so a subclass of a listed fragment needs its own entry to be injected.
        map.put(LoginFragment.class, moduleComponent.loginFragmentInjector);
        map.put(RegisterFragment.class, moduleComponent.registerFragmentInjector);
        map.put(WebPolicyFragment.class, moduleComponent.webPolicyFragmentInjector);
        map.put(DevicesFragment.class, moduleComponent.devicesFragmentInjector);
        map.put(DeviceAddFragment.class, moduleComponent.deviceAddFragmentInjector);
        map.put(BluetoothDevicesFragment.class, moduleComponent.bluetoothDevicesFragmentInjector);
        map.put(ControlFragment.class, moduleComponent.controlFragmentInjector);
        map.put(BluetoothControlFragment.class, moduleComponent.bluetoothControlFragmentInjector);
        map.put(ProfileFragment.class, moduleComponent.profileFragmentInjector);
        map.put(BalanceFragment.class, moduleComponent.balanceFragmentInjector);
        map.put(SputnikActiveSubscribeFragment.class, moduleComponent.sputnikActiveSubscribeFragmentInjector);
        map.put(PandoraSatelliteFragment.class, moduleComponent.pandoraSatelliteFragmentInjector);
        map.put(ReCallFragment.class, moduleComponent.reCallFragmentInjector);
        map.put(TariffsFragment.class, moduleComponent.tariffsFragmentInjector);
        map.put(OfertaFragment.class, moduleComponent.ofertaFragmentInjector);
        map.put(ContactInfoFragment.class, moduleComponent.contactInfoFragmentInjector);
        map.put(PasswordFragment.class, moduleComponent.passwordFragmentInjector);
        map.put(SpecialMarksFragment.class, moduleComponent.specialMarksFragmentInjector);
        map.put(Nav08TariffsFragment.class, moduleComponent.nav08TariffsFragmentInjector);
        map.put(Nav08ActiveSubscribeFragment.class, moduleComponent.nav08ActiveSubscribeFragmentInjector);
        map.put(Nav08OfertaFragment.class, moduleComponent.nav08OfertaFragmentInjector);
        map.put(VipDescriptionFragment.class, moduleComponent.vipDescriptionFragmentInjector);
        map.put(VipFragment.class, moduleComponent.vipFragmentInjector);
        map.put(RoamingFragment.class, moduleComponent.roamingFragmentInjector);
        map.put(AddSystemFragment.class, moduleComponent.addSystemFragmentInjector);
        map.put(SettingsFragment.class, moduleComponent.settingsFragmentInjector);
        map.put(SettingsBluetoothFragment.class, moduleComponent.settingsBluetoothFragmentInjector);
        map.put(EditDeviceFragment.class, moduleComponent.editDeviceFragmentInjector);
        map.put(ControlButtonsFragment.class, moduleComponent.controlButtonsFragmentInjector);
        map.put(AppSettingsFragment.class, moduleComponent.appSettingsFragmentInjector);
        map.put(BluetoothSettingsFragment.class, moduleComponent.bluetoothSettingsFragmentInjector);
        // Two classes share the simple name BluetoothDevicesFragment; the import binds it to the
        // device-adding screen, so the settings one is written in full. As distinct Class keys,
        // both entries stay in the map.
        map.put(ru.melritra.feature.settings.ui.bluetooth.BluetoothDevicesFragment.class,
                moduleComponent.settingsBluetoothDevicesFragmentInjector);
        map.put(DeviceSettingsFragment.class, moduleComponent.deviceSettingsFragmentInjector);
        map.put(DeviceDataSettingsFragment.class, moduleComponent.deviceDataSettingsFragmentInjector);
        map.put(DeviceSensorsSettingsFragment.class, moduleComponent.deviceSensorsSettingsFragmentInjector);
        map.put(DevicePreheaterSettingsFragment.class, moduleComponent.devicePreheaterSettingsFragmentInjector);
        // The autostart settings fragment's own key points at moduleComponent's injector, so an
        // instance dispatched through this table is handled by that entry, not by this class
        // directly.
        map.put(DeviceAutostartSettingsFragment.class, moduleComponent.deviceAutostartSettingsFragmentInjector);
        map.put(BluetoothDeviceAutostartSettingsFragment.class, moduleComponent.bluetoothDeviceAutostartSettingsFragmentInjector);
        map.put(NavSettingsFragment.class, moduleComponent.navSettingsFragmentInjector);
        map.put(NavMainSettingsFragment.class, moduleComponent.navMainSettingsFragmentInjector);
        map.put(NavPhoneSettingsFragment.class, moduleComponent.navPhoneSettingsFragmentInjector);
        map.put(NavCoordintesSettingsFragment.class, moduleComponent.navCoordinatesSettingsFragmentInjector);
        map.put(NavTrackingSettingsFragment.class, moduleComponent.navTrackingSettingsFragmentInjector);
        map.put(RulesSettingsFragment.class, moduleComponent.rulesSettingsFragmentInjector);
        map.put(DeviceNotificationsSettingsFragment.class, moduleComponent.deviceNotificationsSettingsFragmentInjector);
        map.put(HelpFragment.class, moduleComponent.helpFragmentInjector);
        map.put(WebFragment.class, moduleComponent.webFragmentInjector);
        map.put(BluetoothDeviceSettingsFragment.class, moduleComponent.bluetoothDeviceSettingsFragmentInjector);
        map.put(BluetoothDeviceSensorsSettingsFragment.class, moduleComponent.bluetoothDeviceSensorsSettingsFragmentInjector);
        map.put(BluetoothDevicePreheaterSettingsFragment.class, moduleComponent.bluetoothDevicePreheaterSettingsFragmentInjector);
        map.put(NavPreheaterSettingsFragment.class, moduleComponent.navPreheaterSettingsFragmentInjector);
        // The last six keys use the providers made in initialize, which hold this injector; the
        // other 59 values are the same objects held by the two components' fields.
        map.put(SettingsKey.class, statsProvider);
        map.put(AutostartFragmentBase.class, devicesProvider);
        // DataSourceMembersInjector, which injects TrackingKey instances, calls createInjectorMap
        // itself, so a TrackingKey receives its own table with these same 65 entries.
        map.put(TrackingKey.class, trackingKeyProvider);
        map.put(PreheaterKey.class, preheaterKeyProvider);
        map.put(ProfileKey.class, profileKeyProvider);
        map.put(VipKey.class, vipKeyProvider);
        // The map returned by build() is what gets used, paired with an empty String-keyed map. No
        // string keys are ever registered here.
        Map builtMap = mapBuilder.build();
        // Collections.emptyMap is immutable, so nothing can be added to this half of the lookup
        // later.
        Map stringKeyedMap = Collections.emptyMap();
        // newInstance takes the class-keyed and String-keyed maps; the dispatcher throws
        // IllegalArgumentException at inject time for an instance whose class has no entry.
        return DispatchingAndroidInjector_Factory.newInstance(builtMap, stringKeyedMap);
    }
}
