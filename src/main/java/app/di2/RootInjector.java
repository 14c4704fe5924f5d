/*
 * Injects a DeviceControlFragment and gives it a dispatching injector for the activities, widgets,
 * receiver, services and fragments listed in buildInjectorMap. inject casts the instance, then
 * sets three fields: an injector built by buildInjectorMap, and a local data source and a remote
 * config, both taken from the app component's providers. buildInjectorMap maps each supported
 * class to a factory provider drawn from one of four places: the app component, the feature
 * component, the session module, or this injector's own ControlChildFragmentFactoryProvider. That
 * provider holds a reference back to this object, and the constructor creates it so it exists
 * before inject runs.
 */
package app.di2;

import app.di.MapBuilder;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import java.util.Collections;
import java.util.Map;

import dagger.android.AndroidInjector;
import control.device.DeviceControlFragment;
import controlchild.ControlChildFragment;
import app.events.ui.HistoryFragment;
import app.nav.control.NavControlFragment;
import app.nav.control.NavControlFragment2;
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

/**
 * Holds the three shared components plus its own child provider; the fragment passed to the
 * constructor is not stored, so inject relies on the instance it receives.
 */
public final class RootInjector implements AndroidInjector<Object> {
    /**
     * Reference to this instance, assigned by a field initializer and so set before the
     * constructor body runs; ControlChildFragmentFactoryProvider passes it into each
     * InjectTargetInjectorFactory it creates.
     */
    public final RootInjector self = this;

    /**
     * App-level component: source of localDataSourceProvider, remoteConfigProvider and the eight
     * non-fragment map entries.
     */
    public final AppComponent appComponent;
    public final MainComponent featureComponent;
    /**
     * Source of the HistoryFragment, DeviceControlFragment, NavControlFragment2 and
     * NavControlFragment entries in buildInjectorMap; it is also handed on to ControlChildFragment
     * factories.
     */
    public final ControlFragmentMembersInjector sessionModule;

    /**
     * Set in the constructor, before any inject call is possible; it is the ControlChildFragment
     * entry in the dispatch map, and each of its get calls builds a new factory from this
     * injector's fields.
     */
    public ControlChildFragmentFactoryProvider subcomponentProvider;

    @Override
    public final void inject(Object instance) {
        // A non-DeviceControlFragment instance throws ClassCastException; a null one throws
        // NullPointerException at the first assignment, so the data source and remote config
        // providers are not called.
        final DeviceControlFragment t = (DeviceControlFragment) instance;
        // A new map and dispatching injector are built on each inject call, so injecting the same
        // fragment twice replaces its injector with a fresh one.
        t.androidInjector = buildInjectorMap();
        t.localDataSource = appComponent.localDataSourceProvider.get();
        t.remoteConfig = appComponent.remoteConfigProvider.get();
    }

    /**
     * Builds the class-to-factory-provider map that DispatchingAndroidInjector uses to find an
     * injector factory by the class of the object being injected; providers are stored, not
     * called, so no subcomponent factory is created here.
     */
    public final DispatchingAndroidInjector buildInjectorMap() {
        // The capacity of 64 equals the 64 put calls below; keep the two in step when entries are
        // added or removed.
        MapBuilder mapBuilder = MapBuilder.withCapacity(64);
        // Puts go straight into the builder's map field; build is called once all 64 are in.
        Map map = mapBuilder.map;
        // App-level entries: the main and widget-config activities, three widgets, the
        // widget-updates receiver and the Bluetooth and messaging services, each served by a
        // provider field of appComponent.
        map.put(MainActivity.class, appComponent.mainActivityProvider);
        map.put(WidgetConfigActivity.class, appComponent.widgetConfigActivityProvider);
        map.put(SingleMapWidget.class, appComponent.singleMapWidgetProvider);
        map.put(DeviceStateWidget.class, appComponent.deviceStateWidgetProvider);
        map.put(DeviceStateTopWidget.class, appComponent.deviceStateTopWidgetProvider);
        map.put(WidgetUpdatesDataReceiver.class, appComponent.widgetUpdatesDataReceiverProvider);
        map.put(BluetoothService.class, appComponent.bluetoothServiceProvider);
        map.put(GoogleMessageService.class, appComponent.googleMessageServiceProvider);
        // Feature entries: each screen fragment maps to its injector provider on featureComponent;
        // a key can appear only once, so a second put for the same class would silently replace
        // the first.
        map.put(LoginFragment.class, featureComponent.loginFragmentInjector);
        map.put(RegisterFragment.class, featureComponent.registerFragmentInjector);
        map.put(WebPolicyFragment.class, featureComponent.webPolicyFragmentInjector);
        map.put(DevicesFragment.class, featureComponent.devicesFragmentInjector);
        map.put(DeviceAddFragment.class, featureComponent.deviceAddFragmentInjector);
        map.put(BluetoothDevicesFragment.class, featureComponent.bluetoothDevicesFragmentInjector);
        map.put(ControlFragment.class, featureComponent.controlFragmentInjector);
        map.put(BluetoothControlFragment.class, featureComponent.bluetoothControlFragmentInjector);
        map.put(ProfileFragment.class, featureComponent.profileFragmentInjector);
        map.put(BalanceFragment.class, featureComponent.balanceFragmentInjector);
        map.put(SputnikActiveSubscribeFragment.class, featureComponent.sputnikActiveSubscribeFragmentInjector);
        map.put(PandoraSatelliteFragment.class, featureComponent.pandoraSatelliteFragmentInjector);
        map.put(ReCallFragment.class, featureComponent.reCallFragmentInjector);
        map.put(TariffsFragment.class, featureComponent.tariffsFragmentInjector);
        map.put(OfertaFragment.class, featureComponent.ofertaFragmentInjector);
        map.put(ContactInfoFragment.class, featureComponent.contactInfoFragmentInjector);
        map.put(PasswordFragment.class, featureComponent.passwordFragmentInjector);
        map.put(SpecialMarksFragment.class, featureComponent.specialMarksFragmentInjector);
        map.put(Nav08TariffsFragment.class, featureComponent.nav08TariffsFragmentInjector);
        map.put(Nav08ActiveSubscribeFragment.class, featureComponent.nav08ActiveSubscribeFragmentInjector);
        map.put(Nav08OfertaFragment.class, featureComponent.nav08OfertaFragmentInjector);
        map.put(VipDescriptionFragment.class, featureComponent.vipDescriptionFragmentInjector);
        map.put(VipFragment.class, featureComponent.vipFragmentInjector);
        map.put(RoamingFragment.class, featureComponent.roamingFragmentInjector);
        map.put(AddSystemFragment.class, featureComponent.addSystemFragmentInjector);
        map.put(SettingsFragment.class, featureComponent.settingsFragmentInjector);
        map.put(SettingsBluetoothFragment.class, featureComponent.settingsBluetoothFragmentInjector);
        map.put(EditDeviceFragment.class, featureComponent.editDeviceFragmentInjector);
        map.put(ControlButtonsFragment.class, featureComponent.controlButtonsFragmentInjector);
        map.put(AppSettingsFragment.class, featureComponent.appSettingsFragmentInjector);
        map.put(BluetoothSettingsFragment.class, featureComponent.bluetoothSettingsFragmentInjector);
        // Fully qualified because a BluetoothDevicesFragment from the devices package is imported
        // above; the two classes are separate keys with separate providers.
        map.put(ru.melritra.feature.settings.ui.bluetooth.BluetoothDevicesFragment.class, featureComponent.settingsBluetoothDevicesFragmentInjector);
        map.put(DeviceSettingsFragment.class, featureComponent.deviceSettingsFragmentInjector);
        map.put(DeviceDataSettingsFragment.class, featureComponent.deviceDataSettingsFragmentInjector);
        map.put(DeviceSensorsSettingsFragment.class, featureComponent.deviceSensorsSettingsFragmentInjector);
        map.put(DevicePreheaterSettingsFragment.class, featureComponent.devicePreheaterSettingsFragmentInjector);
        map.put(DeviceAutostartSettingsFragment.class, featureComponent.deviceAutostartSettingsFragmentInjector);
        map.put(BluetoothDeviceAutostartSettingsFragment.class, featureComponent.bluetoothDeviceAutostartSettingsFragmentInjector);
        map.put(NavSettingsFragment.class, featureComponent.navSettingsFragmentInjector);
        map.put(NavMainSettingsFragment.class, featureComponent.navMainSettingsFragmentInjector);
        map.put(NavPhoneSettingsFragment.class, featureComponent.navPhoneSettingsFragmentInjector);
        map.put(NavCoordintesSettingsFragment.class, featureComponent.navCoordinatesSettingsFragmentInjector);
        map.put(NavTrackingSettingsFragment.class, featureComponent.navTrackingSettingsFragmentInjector);
        map.put(RulesSettingsFragment.class, featureComponent.rulesSettingsFragmentInjector);
        map.put(DeviceNotificationsSettingsFragment.class, featureComponent.deviceNotificationsSettingsFragmentInjector);
        map.put(HelpFragment.class, featureComponent.helpFragmentInjector);
        map.put(WebFragment.class, featureComponent.webFragmentInjector);
        map.put(BluetoothDeviceSettingsFragment.class, featureComponent.bluetoothDeviceSettingsFragmentInjector);
        map.put(BluetoothDeviceSensorsSettingsFragment.class, featureComponent.bluetoothDeviceSensorsSettingsFragmentInjector);
        map.put(BluetoothDevicePreheaterSettingsFragment.class, featureComponent.bluetoothDevicePreheaterSettingsFragmentInjector);
        map.put(NavPreheaterSettingsFragment.class, featureComponent.navPreheaterSettingsFragmentInjector);
        // These four classes get their providers from sessionModule instead of featureComponent,
        // so swapping the session module changes only these entries.
        map.put(HistoryFragment.class, sessionModule.serviceInjectorProvider);
        // DeviceControlFragment maps to sessionModule's provider, so an instance dispatched
        // through this map is injected by that provider rather than by this RootInjector.
        map.put(DeviceControlFragment.class, sessionModule.receiverInjectorProvider);
        map.put(NavControlFragment2.class, sessionModule.widgetInjectorProvider);
        map.put(NavControlFragment.class, sessionModule.singleWidgetInjectorProvider);
        // The only entry owned by this injector: its provider builds factories from this
        // injector's fields, including self.
        map.put(ControlChildFragment.class, subcomponentProvider);
        Map result = mapBuilder.build();
        // Only class keys are used; the second map, passed empty, holds no string-keyed bindings.
        Map emptyMap = Collections.emptyMap();
        // The result dispatches injection for exactly the 64 classes above; an instance of an
        // unlisted class finds no factory in it.
        return DispatchingAndroidInjector_Factory.newInstance(result, emptyMap);
    }

    /**
     * The fragment argument is not stored; the three components are copied first and the child
     * provider is created last, passing this.
     */
    private RootInjector(AppComponent appComponent, MainComponent featureComponent, ControlFragmentMembersInjector sessionModule, DeviceControlFragment t) {
        this.appComponent = appComponent;
        this.featureComponent = featureComponent;
        this.sessionModule = sessionModule;
        subcomponentProvider = new ControlChildFragmentFactoryProvider(this);
    }

    /**
     * Public entry used by ConfiguredInjectorFactory, which passes null for the unused marker
     * argument.
     */
    public RootInjector(AppComponent appComponent, MainComponent featureComponent, ControlFragmentMembersInjector sessionModule, DeviceControlFragment t, ModuleMarker connectionModule) {
        this(appComponent, featureComponent, sessionModule, t);
    }
}
