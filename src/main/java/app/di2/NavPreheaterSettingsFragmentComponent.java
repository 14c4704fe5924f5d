/*
 * Acts as the component for a single NavPreheaterSettingsFragment. The constructor stores the app
 * and main components and then creates two child-injector providers that point back at this
 * instance. inject sets the fragment's androidInjector to a DispatchingAndroidInjector produced by
 * buildInjectorFactory. That injector's map merges app-level entries from AppComponent, fragment
 * entries from MainComponent and two entries owned here, for NavDaysSettingsFragment and
 * NavPreheaterSettingsFragment2. Both provider fields are filled during construction, so they are
 * already set whenever buildInjectorFactory reads them.
 */
package app.di2;

import app.di.MapBuilder;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import autostart.schedule.NavDaysSettingsFragment;
import autostart.schedule.NavPreheaterSettingsFragment2;
import java.util.Collections;
import java.util.Map;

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
 * Typed on Object, so the argument's real type is checked only by the cast in inject.
 */
public final class NavPreheaterSettingsFragmentComponent implements AndroidInjector<Object> {
    /**
     * Supplies the eight providers read first in buildInjectorFactory, MainActivity through
     * GoogleMessageService.
     */
    public final AppComponent appComponent;
    /**
     * Set by its initializer before the constructor body runs, so self already equals this during
     * initialize. It is final and keeps pointing at this object for its whole life.
     */
    public final NavPreheaterSettingsFragmentComponent self = this;
    /**
     * Supplies the 51 fragment-level providers put into the map, from LoginFragment through
     * NavPreheaterSettingsFragment.
     */
    public final MainComponent fragmentComponent;
    /**
     * Provider for the NavPreheaterSettingsFragment2 entry, created in initialize with this
     * component as its parent.
     */
    public NavPreheaterChildInjectorFactoryProvider providerFactory;
    /**
     * Provider for the NavDaysSettingsFragment entry, also created in initialize with this
     * component as its parent.
     */
    public EventInjectorFactoryProvider subcomponentFactory;

    /**
     * Stores both parent components before initialize runs, so they are already assigned when this
     * is handed to the child providers.
     */
    public NavPreheaterSettingsFragmentComponent(AppComponent appComponent, MainComponent fragmentComponent, NavPreheaterSettingsFragment navPreheaterSettingsFragment) {
        this.appComponent = appComponent;
        this.fragmentComponent = fragmentComponent;

        initialize(navPreheaterSettingsFragment);
    }

    private void initialize(final NavPreheaterSettingsFragment navPreheaterSettingsFragment) {
        // Passing this here gives the provider a reference to the component before the constructor
        // returns. At this point appComponent and fragmentComponent are set, but providerFactory
        // is still null.
        this.subcomponentFactory = new EventInjectorFactoryProvider(this);
        // After this line both provider fields are non-null, and neither is reassigned anywhere
        // else in this file.
        this.providerFactory = new NavPreheaterChildInjectorFactoryProvider(this);
    }

    @Override
    public void inject(Object instance) {
        // A null argument passes the cast and then throws NullPointerException at the field write
        // in the helper. Any other type throws ClassCastException here.
        injectNavPreheaterSettingsFragment((NavPreheaterSettingsFragment) instance);
    }

    private NavPreheaterSettingsFragment injectNavPreheaterSettingsFragment(NavPreheaterSettingsFragment instance) {
        // buildInjectorFactory builds a new map and a new dispatching injector on every inject
        // call. Two fragments injected through this component therefore get separate
        // DispatchingAndroidInjector objects over the same providers.
        instance.androidInjector = buildInjectorFactory();
        return instance;
    }

    // Maps every injectable class to the provider of its injector factory.
    public DispatchingAndroidInjector buildInjectorFactory() {
        // The capacity equals the number of put calls below: 8 app-level entries, 51 from
        // MainComponent and 2 owned here, 61 in all. Keep it in step when entries are added or
        // removed.
        MapBuilder mapBuilder = MapBuilder.withCapacity(61);
        // Entries are written straight into the builder's map field and read back by build at the
        // end of the method.
        Map contributions = mapBuilder.map;
        // Keys are Class objects and values are providers rather than factories. The dispatching
        // injector obtains a factory from a provider only when it looks up that class.
        contributions.put(MainActivity.class, appComponent.mainActivityProvider);
        contributions.put(WidgetConfigActivity.class, appComponent.widgetConfigActivityProvider);
        contributions.put(SingleMapWidget.class, appComponent.singleMapWidgetProvider);
        contributions.put(DeviceStateWidget.class, appComponent.deviceStateWidgetProvider);
        contributions.put(DeviceStateTopWidget.class, appComponent.deviceStateTopWidgetProvider);
        contributions.put(WidgetUpdatesDataReceiver.class, appComponent.widgetUpdatesDataReceiverProvider);
        contributions.put(BluetoothService.class, appComponent.bluetoothServiceProvider);
        contributions.put(GoogleMessageService.class, appComponent.googleMessageServiceProvider);
        // From here through the NavPreheaterSettingsFragment entry, every value is a field of
        // MainComponent.
        contributions.put(LoginFragment.class, fragmentComponent.loginFragmentInjector);
        contributions.put(RegisterFragment.class, fragmentComponent.registerFragmentInjector);
        contributions.put(WebPolicyFragment.class, fragmentComponent.webPolicyFragmentInjector);
        contributions.put(DevicesFragment.class, fragmentComponent.devicesFragmentInjector);
        contributions.put(DeviceAddFragment.class, fragmentComponent.deviceAddFragmentInjector);
        // This key is the BluetoothDevicesFragment imported from devices.ui.add.
        contributions.put(BluetoothDevicesFragment.class, fragmentComponent.bluetoothDevicesFragmentInjector);
        contributions.put(ControlFragment.class, fragmentComponent.controlFragmentInjector);
        contributions.put(BluetoothControlFragment.class, fragmentComponent.bluetoothControlFragmentInjector);
        contributions.put(ProfileFragment.class, fragmentComponent.profileFragmentInjector);
        contributions.put(BalanceFragment.class, fragmentComponent.balanceFragmentInjector);
        contributions.put(SputnikActiveSubscribeFragment.class, fragmentComponent.sputnikActiveSubscribeFragmentInjector);
        contributions.put(PandoraSatelliteFragment.class, fragmentComponent.pandoraSatelliteFragmentInjector);
        contributions.put(ReCallFragment.class, fragmentComponent.reCallFragmentInjector);
        contributions.put(TariffsFragment.class, fragmentComponent.tariffsFragmentInjector);
        contributions.put(OfertaFragment.class, fragmentComponent.ofertaFragmentInjector);
        contributions.put(ContactInfoFragment.class, fragmentComponent.contactInfoFragmentInjector);
        contributions.put(PasswordFragment.class, fragmentComponent.passwordFragmentInjector);
        contributions.put(SpecialMarksFragment.class, fragmentComponent.specialMarksFragmentInjector);
        contributions.put(Nav08TariffsFragment.class, fragmentComponent.nav08TariffsFragmentInjector);
        contributions.put(Nav08ActiveSubscribeFragment.class, fragmentComponent.nav08ActiveSubscribeFragmentInjector);
        contributions.put(Nav08OfertaFragment.class, fragmentComponent.nav08OfertaFragmentInjector);
        contributions.put(VipDescriptionFragment.class, fragmentComponent.vipDescriptionFragmentInjector);
        contributions.put(VipFragment.class, fragmentComponent.vipFragmentInjector);
        contributions.put(RoamingFragment.class, fragmentComponent.roamingFragmentInjector);
        contributions.put(AddSystemFragment.class, fragmentComponent.addSystemFragmentInjector);
        contributions.put(SettingsFragment.class, fragmentComponent.settingsFragmentInjector);
        contributions.put(SettingsBluetoothFragment.class, fragmentComponent.settingsBluetoothFragmentInjector);
        contributions.put(EditDeviceFragment.class, fragmentComponent.editDeviceFragmentInjector);
        contributions.put(ControlButtonsFragment.class, fragmentComponent.controlButtonsFragmentInjector);
        contributions.put(AppSettingsFragment.class, fragmentComponent.appSettingsFragmentInjector);
        contributions.put(BluetoothSettingsFragment.class, fragmentComponent.bluetoothSettingsFragmentInjector);
        // Fully qualified because the simple name BluetoothDevicesFragment is already bound by the
        // devices.ui.add import. The two Class objects differ, so both keys stay in the map
        // instead of the second replacing the first under Map.put.
        contributions.put(ru.melritra.feature.settings.ui.bluetooth.BluetoothDevicesFragment.class, fragmentComponent.settingsBluetoothDevicesFragmentInjector);
        contributions.put(DeviceSettingsFragment.class, fragmentComponent.deviceSettingsFragmentInjector);
        contributions.put(DeviceDataSettingsFragment.class, fragmentComponent.deviceDataSettingsFragmentInjector);
        contributions.put(DeviceSensorsSettingsFragment.class, fragmentComponent.deviceSensorsSettingsFragmentInjector);
        contributions.put(DevicePreheaterSettingsFragment.class, fragmentComponent.devicePreheaterSettingsFragmentInjector);
        contributions.put(DeviceAutostartSettingsFragment.class, fragmentComponent.deviceAutostartSettingsFragmentInjector);
        contributions.put(BluetoothDeviceAutostartSettingsFragment.class, fragmentComponent.bluetoothDeviceAutostartSettingsFragmentInjector);
        contributions.put(NavSettingsFragment.class, fragmentComponent.navSettingsFragmentInjector);
        contributions.put(NavMainSettingsFragment.class, fragmentComponent.navMainSettingsFragmentInjector);
        contributions.put(NavPhoneSettingsFragment.class, fragmentComponent.navPhoneSettingsFragmentInjector);
        contributions.put(NavCoordintesSettingsFragment.class, fragmentComponent.navCoordinatesSettingsFragmentInjector);
        contributions.put(NavTrackingSettingsFragment.class, fragmentComponent.navTrackingSettingsFragmentInjector);
        contributions.put(RulesSettingsFragment.class, fragmentComponent.rulesSettingsFragmentInjector);
        contributions.put(DeviceNotificationsSettingsFragment.class, fragmentComponent.deviceNotificationsSettingsFragmentInjector);
        contributions.put(HelpFragment.class, fragmentComponent.helpFragmentInjector);
        contributions.put(WebFragment.class, fragmentComponent.webFragmentInjector);
        contributions.put(BluetoothDeviceSettingsFragment.class, fragmentComponent.bluetoothDeviceSettingsFragmentInjector);
        contributions.put(BluetoothDeviceSensorsSettingsFragment.class, fragmentComponent.bluetoothDeviceSensorsSettingsFragmentInjector);
        contributions.put(BluetoothDevicePreheaterSettingsFragment.class, fragmentComponent.bluetoothDevicePreheaterSettingsFragmentInjector);
        // The parent fragment's own key also stays in the map, and it points at MainComponent's
        // provider rather than at this component.
        contributions.put(NavPreheaterSettingsFragment.class, fragmentComponent.navPreheaterSettingsFragmentInjector);
        // NavDaysSettingsFragment comes from the autostart.schedule package and resolves through
        // subcomponentFactory, a provider bound to this component rather than to MainComponent.
        contributions.put(NavDaysSettingsFragment.class, subcomponentFactory);
        // NavPreheaterSettingsFragment2, also from autostart.schedule, is a different class from
        // the settings.ui.nav.preheater NavPreheaterSettingsFragment keyed above, so it gets its
        // own entry backed by providerFactory.
        contributions.put(NavPreheaterSettingsFragment2.class, providerFactory);
        // The second argument is the string-keyed factory map, which is left empty, so every entry
        // comes from the class-keyed map built above. An object whose class has no key here cannot
        // be injected through the result.
        return DispatchingAndroidInjector_Factory.newInstance(mapBuilder.build(), Collections.emptyMap());
    }
}
