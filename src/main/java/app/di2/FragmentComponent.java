/*
 * Per-fragment component for a BluetoothControlFragment. inject gives the fragment a
 * DispatchingAndroidInjector whose map links each injectable class to a provider of its injector
 * factory. The map merges entries from the app component, the activity component and two providers
 * owned by this component, so activities, widgets, services and fragments all resolve through one
 * dispatcher. The two owned providers hold a reference back to this component and read its
 * appModule, activityModule and self fields when asked for a factory. A new map and dispatcher are
 * built on every inject call, and nothing is cached.
 */
package app.di2;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import java.util.Collections;
import java.util.Map;

import app.di.MapBuilder;
import app.events.ui.BottomSheetFragment;

import injector.MembersInjector;

import control.device.ControlDeviceFragment;

import provider.Provider;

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

public final class FragmentComponent implements MembersInjector {
    /**
     * Application-level component. It supplies the providers for the activity, widget, receiver
     * and service entries in the map.
     */
    public final AppComponent appModule;
    /**
     * Activity-level component. It supplies the providers for most fragment entries in the map.
     */
    public final MainComponent activityModule;

    /**
     * Provider registered for BottomSheetFragment, created in the constructor with this component
     * as its argument.
     */
    public FragmentComponentProvider keyLookup;

    /**
     * Provider registered for ControlDeviceFragment. Its get creates a
     * ControlDeviceFragmentInjectorFactory from this component's fields.
     */
    public SessionProvider providerMap;

    /**
     * Points at this component itself, not at the fragment passed to the constructor.
     * SessionProvider passes it on as the third argument of the factory it creates.
     */
    public final FragmentComponent self;

    /**
     * Casts the instance to BluetoothControlFragment, so any other type throws ClassCastException.
     * It then stores a freshly built dispatcher in the fragment's androidInjector field.
     */
    @Override
    public final void inject(Object instance) {
        ((BluetoothControlFragment) instance).androidInjector = this.buildFactory();
    }

    /**
     * Builds the class-keyed provider map and wraps it in a DispatchingAndroidInjector. Providers
     * are stored, not called, so no injector factory is created until the dispatcher looks up a
     * class. Calling this twice yields two independent dispatchers over the same provider objects.
     */
    public final DispatchingAndroidInjector buildFactory() {
        // one entry per injectable class
        MapBuilder builder = MapBuilder.withCapacity(61);
        // Entries go straight into the builder's backing map. The capacity of 61 equals the count
        // put below: 8 app-level entries, 51 activity-level entries and 2 owned by this component.
        // A repeated key would replace the earlier provider, because Map.put overwrites.
        Map entries = builder.map;
        // App-level entries, all taken from appModule: the main and widget-config activities,
        // three widget classes, the receiver and two services.
        entries.put(MainActivity.class, this.appModule.mainActivityProvider);
        entries.put(WidgetConfigActivity.class, this.appModule.widgetConfigActivityProvider);
        entries.put(SingleMapWidget.class, this.appModule.singleMapWidgetProvider);
        entries.put(DeviceStateWidget.class, this.appModule.deviceStateWidgetProvider);
        entries.put(DeviceStateTopWidget.class, this.appModule.deviceStateTopWidgetProvider);
        entries.put(WidgetUpdatesDataReceiver.class, this.appModule.widgetUpdatesDataReceiverProvider);
        entries.put(BluetoothService.class, this.appModule.bluetoothServiceProvider);
        entries.put(GoogleMessageService.class, this.appModule.googleMessageServiceProvider);
        // Activity-level entries, each mapping a fragment class to the matching injector field of
        // activityModule.
        entries.put(LoginFragment.class, this.activityModule.loginFragmentInjector);
        entries.put(RegisterFragment.class, this.activityModule.registerFragmentInjector);
        entries.put(WebPolicyFragment.class, this.activityModule.webPolicyFragmentInjector);
        entries.put(DevicesFragment.class, this.activityModule.devicesFragmentInjector);
        entries.put(DeviceAddFragment.class, this.activityModule.deviceAddFragmentInjector);
        entries.put(BluetoothDevicesFragment.class, this.activityModule.bluetoothDevicesFragmentInjector);
        entries.put(ControlFragment.class, this.activityModule.controlFragmentInjector);
        entries.put(BluetoothControlFragment.class, this.activityModule.bluetoothControlFragmentInjector);
        entries.put(ProfileFragment.class, this.activityModule.profileFragmentInjector);
        entries.put(BalanceFragment.class, this.activityModule.balanceFragmentInjector);
        entries.put(SputnikActiveSubscribeFragment.class, this.activityModule.sputnikActiveSubscribeFragmentInjector);
        entries.put(PandoraSatelliteFragment.class, this.activityModule.pandoraSatelliteFragmentInjector);
        entries.put(ReCallFragment.class, this.activityModule.reCallFragmentInjector);
        entries.put(TariffsFragment.class, this.activityModule.tariffsFragmentInjector);
        entries.put(OfertaFragment.class, this.activityModule.ofertaFragmentInjector);
        entries.put(ContactInfoFragment.class, this.activityModule.contactInfoFragmentInjector);
        entries.put(PasswordFragment.class, this.activityModule.passwordFragmentInjector);
        entries.put(SpecialMarksFragment.class, this.activityModule.specialMarksFragmentInjector);
        entries.put(Nav08TariffsFragment.class, this.activityModule.nav08TariffsFragmentInjector);
        entries.put(Nav08ActiveSubscribeFragment.class, this.activityModule.nav08ActiveSubscribeFragmentInjector);
        entries.put(Nav08OfertaFragment.class, this.activityModule.nav08OfertaFragmentInjector);
        entries.put(VipDescriptionFragment.class, this.activityModule.vipDescriptionFragmentInjector);
        entries.put(VipFragment.class, this.activityModule.vipFragmentInjector);
        entries.put(RoamingFragment.class, this.activityModule.roamingFragmentInjector);
        entries.put(AddSystemFragment.class, this.activityModule.addSystemFragmentInjector);
        entries.put(SettingsFragment.class, this.activityModule.settingsFragmentInjector);
        entries.put(SettingsBluetoothFragment.class, this.activityModule.settingsBluetoothFragmentInjector);
        entries.put(EditDeviceFragment.class, this.activityModule.editDeviceFragmentInjector);
        entries.put(ControlButtonsFragment.class, this.activityModule.controlButtonsFragmentInjector);
        entries.put(AppSettingsFragment.class, this.activityModule.appSettingsFragmentInjector);
        entries.put(BluetoothSettingsFragment.class, this.activityModule.bluetoothSettingsFragmentInjector);
        // Written fully qualified because a different BluetoothDevicesFragment, from the devices
        // add package, is imported above and registered earlier. The two keys stay distinct
        // because they are different Class objects.
        entries.put(ru.melritra.feature.settings.ui.bluetooth.BluetoothDevicesFragment.class, this.activityModule.settingsBluetoothDevicesFragmentInjector);
        entries.put(DeviceSettingsFragment.class, this.activityModule.deviceSettingsFragmentInjector);
        entries.put(DeviceDataSettingsFragment.class, this.activityModule.deviceDataSettingsFragmentInjector);
        entries.put(DeviceSensorsSettingsFragment.class, this.activityModule.deviceSensorsSettingsFragmentInjector);
        entries.put(DevicePreheaterSettingsFragment.class, this.activityModule.devicePreheaterSettingsFragmentInjector);
        entries.put(DeviceAutostartSettingsFragment.class, this.activityModule.deviceAutostartSettingsFragmentInjector);
        entries.put(BluetoothDeviceAutostartSettingsFragment.class, this.activityModule.bluetoothDeviceAutostartSettingsFragmentInjector);
        entries.put(NavSettingsFragment.class, this.activityModule.navSettingsFragmentInjector);
        entries.put(NavMainSettingsFragment.class, this.activityModule.navMainSettingsFragmentInjector);
        entries.put(NavPhoneSettingsFragment.class, this.activityModule.navPhoneSettingsFragmentInjector);
        entries.put(NavCoordintesSettingsFragment.class, this.activityModule.navCoordinatesSettingsFragmentInjector);
        entries.put(NavTrackingSettingsFragment.class, this.activityModule.navTrackingSettingsFragmentInjector);
        entries.put(RulesSettingsFragment.class, this.activityModule.rulesSettingsFragmentInjector);
        entries.put(DeviceNotificationsSettingsFragment.class, this.activityModule.deviceNotificationsSettingsFragmentInjector);
        entries.put(HelpFragment.class, this.activityModule.helpFragmentInjector);
        entries.put(WebFragment.class, this.activityModule.webFragmentInjector);
        entries.put(BluetoothDeviceSettingsFragment.class, this.activityModule.bluetoothDeviceSettingsFragmentInjector);
        entries.put(BluetoothDeviceSensorsSettingsFragment.class, this.activityModule.bluetoothDeviceSensorsSettingsFragmentInjector);
        entries.put(BluetoothDevicePreheaterSettingsFragment.class, this.activityModule.bluetoothDevicePreheaterSettingsFragmentInjector);
        entries.put(NavPreheaterSettingsFragment.class, this.activityModule.navPreheaterSettingsFragmentInjector);
        // The last two keys use providers owned by this component rather than providers from the
        // app or activity component.
        entries.put(BottomSheetFragment.class, this.keyLookup);
        entries.put(ControlDeviceFragment.class, this.providerMap);
        // build finishes the map that the dispatcher consults by exact class.
        Map injectors = builder.build();
        // There are no string-keyed entries, so lookups rely only on the class map.
        Map injectorsByName = Collections.emptyMap();
        // Creates the dispatcher directly from the two maps, so every call returns a new instance.
        return DispatchingAndroidInjector_Factory.newInstance(injectors, injectorsByName);
    }

    /**
     * Public entry point. The ModuleMarker is ignored and may be null, as other factories in this
     * package pass null.
     */
    public FragmentComponent(AppComponent appModule, MainComponent activityModule, BluetoothControlFragment activity, ModuleMarker marker) {
        this(appModule, activityModule, activity);
    }

    /**
     * The fragment parameter is named self but is not stored; the self field is set to this
     * component instead.
     */
    private FragmentComponent(AppComponent appModule, MainComponent activityModule, BluetoothControlFragment self) {
        this.self = this;
        this.appModule = appModule;
        this.activityModule = activityModule;
        // Both providers receive this component while it is still being built. They read its
        // fields only inside get, so the assignments above must stay before any get call.
        this.keyLookup = new FragmentComponentProvider(this);
        this.providerMap = new SessionProvider(this);
    }
}
