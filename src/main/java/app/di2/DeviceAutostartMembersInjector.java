package app.di2;

import java.util.Collections;
import java.util.Map;

import b5.c_2;
import b5.e_2;
import app.di.d_2;
import app.settings.autostart.AutostartFragmentBase;
import app.settings.autostart.PreheaterKey;
import app.settings.autostart.ProfileKey;
import app.settings.autostart.SettingsKey;
import app.settings.autostart.TrackingKey;
import app.settings.autostart.VipKey;
import m6.a_2;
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
public final class DeviceAutostartMembersInjector implements c_2 {
    /**
     * Field initializers run before the constructor body, so self already refers to this object
     * when initialize() hands it to the providers. The two providers shown here pass self on to
     * the factories they build.
     */
    public final DeviceAutostartMembersInjector self = this;
    public final AppComponent appComponent;
    public final MainComponent moduleComponent;
    /**
     * These are assigned only in initialize() and are put into every map built by
     * createInjectorMap. They must be set before any injection, or the map would hold nulls.
     * profileKeyProvider yields DataInjectorFactory instances and vipKeyProvider yields
     * VipKeyInjectorFactory instances.
     */
    public StatsProviderFactory statsProvider;
    public DevicesProviderFactory devicesProvider;
    public TrackingKeyProviderFactory trackingKeyProvider;
    public PreheaterKeyProviderFactory preheaterKeyProvider;
    public DeviceAutostartFactory profileKeyProvider;
    public DeviceAutostartProviderFactory vipKeyProvider;

    public DeviceAutostartMembersInjector(
            AppComponent appComponent,
            MainComponent moduleComponent,
            DeviceAutostartSettingsFragment instance) {
        this.appComponent = appComponent;
        this.moduleComponent = moduleComponent;

        // This runs after appComponent and moduleComponent are assigned. The providers keep this
        // object and read those fields when their get() runs. Moving the call earlier would not
        // change the two providers shown, which only store the reference.
        initialize();
    }

    private void initialize() {
        this.statsProvider =
            new StatsProviderFactory(this);
        this.devicesProvider =
            new DevicesProviderFactory(this);
        this.trackingKeyProvider =
            new TrackingKeyProviderFactory(this);
        this.preheaterKeyProvider =
            new PreheaterKeyProviderFactory(this);
        this.profileKeyProvider =
            new DeviceAutostartFactory(this);
        this.vipKeyProvider =
            new DeviceAutostartProviderFactory(this);
    }

    /**
     * Casts to DeviceAutostartSettingsFragment, so another type throws ClassCastException. Each
     * injection receives its own newly built map.
     */
    @Override
    public void a(Object instance) {
        DeviceAutostartSettingsFragment fragment = (DeviceAutostartSettingsFragment) instance;
        fragment.injector = createInjectorMap();
    }

    /**
     * Every call creates a new map, and TrackingKey injection also calls this. Keys are Class
     * objects, and each maps to a provider. The first 8 entries come from appComponent, the next
     * 51 from moduleComponent, and the last 6 from this injector.
     */
    public e_2 createInjectorMap() {
        // 65 is the number of put calls below: 8 + 51 + 6.
        d_2 mapBuilder = d_2.b(65);
        // Entries go straight into the builder's map field, so every put must come before a() is
        // called below.
        Map map = mapBuilder.a;
        // Putting the same class twice would keep only the later provider, because that is how
        // Map.put works.
        map.put(MainActivity.class, appComponent.mainActivityProvider);
        map.put(WidgetConfigActivity.class, appComponent.widgetConfigActivityProvider);
        map.put(SingleMapWidget.class, appComponent.singleMapWidgetProvider);
        map.put(DeviceStateWidget.class, appComponent.deviceStateWidgetProvider);
        map.put(DeviceStateTopWidget.class, appComponent.deviceStateTopWidgetProvider);
        map.put(WidgetUpdatesDataReceiver.class, appComponent.widgetUpdatesDataReceiverProvider);
        map.put(BluetoothService.class, appComponent.bluetoothServiceProvider);
        map.put(GoogleMessageService.class, appComponent.googleMessageServiceProvider);
        // Screen providers come from moduleComponent, the MainComponent passed to the constructor.
        map.put(LoginFragment.class, moduleComponent.loginFragmentProvider);
        map.put(RegisterFragment.class, moduleComponent.registerFragmentProvider);
        map.put(WebPolicyFragment.class, moduleComponent.webPolicyFragmentProvider);
        map.put(DevicesFragment.class, moduleComponent.devicesFragmentProvider);
        map.put(DeviceAddFragment.class, moduleComponent.deviceAddFragmentProvider);
        map.put(BluetoothDevicesFragment.class, moduleComponent.bluetoothDevicesFragmentProvider);
        map.put(ControlFragment.class, moduleComponent.controlFragmentProvider);
        map.put(BluetoothControlFragment.class, moduleComponent.bluetoothControlFragmentProvider);
        map.put(ProfileFragment.class, moduleComponent.profileFragmentProvider);
        map.put(BalanceFragment.class, moduleComponent.balanceFragmentProvider);
        map.put(SputnikActiveSubscribeFragment.class, moduleComponent.sputnikActiveSubscribeFragmentProvider);
        map.put(PandoraSatelliteFragment.class, moduleComponent.pandoraSatelliteFragmentProvider);
        map.put(ReCallFragment.class, moduleComponent.reCallFragmentProvider);
        map.put(TariffsFragment.class, moduleComponent.tariffsFragmentProvider);
        map.put(OfertaFragment.class, moduleComponent.ofertaFragmentProvider);
        map.put(ContactInfoFragment.class, moduleComponent.contactInfoFragmentProvider);
        map.put(PasswordFragment.class, moduleComponent.passwordFragmentProvider);
        map.put(SpecialMarksFragment.class, moduleComponent.specialMarksFragmentProvider);
        map.put(Nav08TariffsFragment.class, moduleComponent.nav08TariffsFragmentProvider);
        map.put(Nav08ActiveSubscribeFragment.class, moduleComponent.nav08ActiveSubscribeFragmentProvider);
        map.put(Nav08OfertaFragment.class, moduleComponent.nav08OfertaFragmentProvider);
        map.put(VipDescriptionFragment.class, moduleComponent.vipDescriptionFragmentProvider);
        map.put(VipFragment.class, moduleComponent.vipFragmentProvider);
        map.put(RoamingFragment.class, moduleComponent.roamingFragmentProvider);
        map.put(AddSystemFragment.class, moduleComponent.addSystemFragmentProvider);
        map.put(SettingsFragment.class, moduleComponent.settingsFragmentProvider);
        map.put(SettingsBluetoothFragment.class, moduleComponent.settingsBluetoothFragmentProvider);
        map.put(EditDeviceFragment.class, moduleComponent.editDeviceFragmentProvider);
        map.put(ControlButtonsFragment.class, moduleComponent.controlButtonsFragmentProvider);
        map.put(AppSettingsFragment.class, moduleComponent.appSettingsFragmentProvider);
        map.put(BluetoothSettingsFragment.class, moduleComponent.bluetoothSettingsFragmentProvider);
        // The name is fully qualified because BluetoothDevicesFragment is already imported from
        // the devices.ui.add package. The two classes are separate keys.
        map.put(ru.melritra.feature.settings.ui.bluetooth.BluetoothDevicesFragment.class,
                moduleComponent.settingsBluetoothDevicesFragmentProvider);
        map.put(DeviceSettingsFragment.class, moduleComponent.deviceSettingsFragmentProvider);
        map.put(DeviceDataSettingsFragment.class, moduleComponent.deviceDataSettingsFragmentProvider);
        map.put(DeviceSensorsSettingsFragment.class, moduleComponent.deviceSensorsSettingsFragmentProvider);
        map.put(DevicePreheaterSettingsFragment.class, moduleComponent.devicePreheaterSettingsFragmentProvider);
        map.put(DeviceAutostartSettingsFragment.class, moduleComponent.deviceAutostartSettingsFragmentProvider);
        map.put(BluetoothDeviceAutostartSettingsFragment.class, moduleComponent.bluetoothDeviceAutostartSettingsFragmentProvider);
        map.put(NavSettingsFragment.class, moduleComponent.navSettingsFragmentProvider);
        map.put(NavMainSettingsFragment.class, moduleComponent.navMainSettingsFragmentProvider);
        map.put(NavPhoneSettingsFragment.class, moduleComponent.navPhoneSettingsFragmentProvider);
        map.put(NavCoordintesSettingsFragment.class, moduleComponent.navCoordintesSettingsFragmentProvider);
        map.put(NavTrackingSettingsFragment.class, moduleComponent.navTrackingSettingsFragmentProvider);
        map.put(RulesSettingsFragment.class, moduleComponent.rulesSettingsFragmentProvider);
        map.put(DeviceNotificationsSettingsFragment.class, moduleComponent.deviceNotificationsSettingsFragmentProvider);
        map.put(HelpFragment.class, moduleComponent.helpFragmentProvider);
        map.put(WebFragment.class, moduleComponent.webFragmentProvider);
        map.put(BluetoothDeviceSettingsFragment.class, moduleComponent.bluetoothDeviceSettingsFragmentProvider);
        map.put(BluetoothDeviceSensorsSettingsFragment.class, moduleComponent.bluetoothDeviceSensorsSettingsFragmentProvider);
        map.put(BluetoothDevicePreheaterSettingsFragment.class, moduleComponent.bluetoothDevicePreheaterSettingsFragmentProvider);
        map.put(NavPreheaterSettingsFragment.class, moduleComponent.navPreheaterSettingsFragmentProvider);
        // These six entries use providers owned by this injector, built in initialize(), not
        // providers from either component.
        map.put(SettingsKey.class, statsProvider);
        map.put(AutostartFragmentBase.class, devicesProvider);
        map.put(TrackingKey.class, trackingKeyProvider);
        map.put(PreheaterKey.class, preheaterKeyProvider);
        map.put(ProfileKey.class, profileKeyProvider);
        map.put(VipKey.class, vipKeyProvider);
        // The map returned by a() is what gets used, paired with an empty String-keyed map. No
        // string keys are ever registered here.
        Map builtMap = mapBuilder.a();
        Map<String, a_2> stringKeyedMap = Collections.emptyMap();
        return new e_2(builtMap, stringKeyedMap);
    }
}
