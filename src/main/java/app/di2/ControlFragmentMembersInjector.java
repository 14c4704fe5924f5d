/*
 * Injects a ControlFragment by handing it a dagger DispatchingAndroidInjector, whose map says
 * which injector factory serves each class. The map draws on three sources: AppComponent supplies
 * the activity, widget, receiver and service entries, MainComponent supplies the fragment entries,
 * and four providers owned by this object supply the rest. The constructor creates those providers
 * once and passes each of them this object through self. Every createInjectorFactory call reuses
 * them. Each injectMembers call runs createInjectorFactory again, repeating all 63 puts and
 * building a new dispatching injector, so this object keeps nothing from an earlier call.
 */
package app.di2;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import java.util.Collections;

import app.di.MapBuilder;
import app.events.ui.HistoryFragment;
import app.injection.MembersInjector;
import app.nav.control.NavControlFragment;
import app.nav.control.NavControlFragment2;
import control.device.DeviceControlFragment;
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

public final class ControlFragmentMembersInjector implements MembersInjector {
	/**
	 * App-wide component whose provider fields fill the first eight map entries: the two
	 * activities, the three widgets, the receiver and the two services.
	 */
	public final AppComponent appComponent;
	/**
	 * Fragment-level component whose injector fields fill the 51 fragment entries, including the
	 * entry for ControlFragment itself.
	 */
	public final MainComponent fragmentModule;
	/**
	 * Points at this object and is handed to the four providers. As a field initializer it runs
	 * before the constructor body, so self is already set when the constructor passes it on, and
	 * reading it is the same as using this.
	 */
	public final ControlFragmentMembersInjector self = this;
	/**
	 * Served for HistoryFragment in the map. It is assigned once in the constructor, and
	 * createInjectorFactory only reads it.
	 */
	public TrackingSubcomponentBuilderProvider serviceInjectorProvider;
	/**
	 * Served for DeviceControlFragment in the map. It is assigned once in the constructor and only
	 * read afterwards.
	 */
	public ConfiguredInjectorFactoryProvider receiverInjectorProvider;
	/**
	 * Served for NavControlFragment2 in the map. It is assigned once in the constructor and only
	 * read afterwards.
	 */
	public BaseMembersInjectorFactoryProvider widgetInjectorProvider;
	/**
	 * Served for NavControlFragment in the map. It is assigned once in the constructor and only
	 * read afterwards.
	 */
	public ScreenFactoryProvider singleWidgetInjectorProvider;

	/**
	 * Each call overwrites the ControlFragment's androidInjector with a newly assembled
	 * dispatching injector. Passing any other type fails the cast with ClassCastException.
	 */
	@Override
	public void injectMembers(Object instance) {
		((ControlFragment) instance).androidInjector = createInjectorFactory();
	}

	// Injector factories keyed by the class they inject, including this screen's child fragments
	public DispatchingAndroidInjector createInjectorFactory() {
		// 63 is the number of entries put below: 8 from AppComponent, 51 from MainComponent and 4
		// from this object's providers. Keep it equal to the count whenever an entry is added or
		// removed.
		MapBuilder injectorFactoriesBuilder = MapBuilder.withCapacity(63);
		// The first eight entries take provider fields of the app-wide component rather than of
		// the fragment-level one, so these classes resolve the same way no matter which screen
		// built the map.
		injectorFactoriesBuilder.map.put(MainActivity.class, appComponent.mainActivityProvider);
		injectorFactoriesBuilder.map.put(WidgetConfigActivity.class, appComponent.widgetConfigActivityProvider);
		injectorFactoriesBuilder.map.put(SingleMapWidget.class, appComponent.singleMapWidgetProvider);
		injectorFactoriesBuilder.map.put(DeviceStateWidget.class, appComponent.deviceStateWidgetProvider);
		injectorFactoriesBuilder.map.put(DeviceStateTopWidget.class, appComponent.deviceStateTopWidgetProvider);
		injectorFactoriesBuilder.map.put(WidgetUpdatesDataReceiver.class, appComponent.widgetUpdatesDataReceiverProvider);
		injectorFactoriesBuilder.map.put(BluetoothService.class, appComponent.bluetoothServiceProvider);
		injectorFactoriesBuilder.map.put(GoogleMessageService.class, appComponent.googleMessageServiceProvider);
		// From here through NavPreheaterSettingsFragment, 51 entries come from MainComponent's
		// injector fields, one line per fragment class.
		injectorFactoriesBuilder.map.put(LoginFragment.class, fragmentModule.loginFragmentInjector);
		injectorFactoriesBuilder.map.put(RegisterFragment.class, fragmentModule.registerFragmentInjector);
		injectorFactoriesBuilder.map.put(WebPolicyFragment.class, fragmentModule.webPolicyFragmentInjector);
		injectorFactoriesBuilder.map.put(DevicesFragment.class, fragmentModule.devicesFragmentInjector);
		injectorFactoriesBuilder.map.put(DeviceAddFragment.class, fragmentModule.deviceAddFragmentInjector);
		injectorFactoriesBuilder.map.put(BluetoothDevicesFragment.class, fragmentModule.bluetoothDevicesFragmentInjector);
		// The control screen's own class is also in the map, mapped to MainComponent's
		// controlFragmentInjector. A ControlFragment dispatched through this injector is therefore
		// handled by that entry, not by this object.
		injectorFactoriesBuilder.map.put(ControlFragment.class, fragmentModule.controlFragmentInjector);
		injectorFactoriesBuilder.map.put(BluetoothControlFragment.class, fragmentModule.bluetoothControlFragmentInjector);
		injectorFactoriesBuilder.map.put(ProfileFragment.class, fragmentModule.profileFragmentInjector);
		injectorFactoriesBuilder.map.put(BalanceFragment.class, fragmentModule.balanceFragmentInjector);
		injectorFactoriesBuilder.map.put(SputnikActiveSubscribeFragment.class, fragmentModule.sputnikActiveSubscribeFragmentInjector);
		injectorFactoriesBuilder.map.put(PandoraSatelliteFragment.class, fragmentModule.pandoraSatelliteFragmentInjector);
		injectorFactoriesBuilder.map.put(ReCallFragment.class, fragmentModule.reCallFragmentInjector);
		injectorFactoriesBuilder.map.put(TariffsFragment.class, fragmentModule.tariffsFragmentInjector);
		injectorFactoriesBuilder.map.put(OfertaFragment.class, fragmentModule.ofertaFragmentInjector);
		injectorFactoriesBuilder.map.put(ContactInfoFragment.class, fragmentModule.contactInfoFragmentInjector);
		injectorFactoriesBuilder.map.put(PasswordFragment.class, fragmentModule.passwordFragmentInjector);
		injectorFactoriesBuilder.map.put(SpecialMarksFragment.class, fragmentModule.specialMarksFragmentInjector);
		injectorFactoriesBuilder.map.put(Nav08TariffsFragment.class, fragmentModule.nav08TariffsFragmentInjector);
		injectorFactoriesBuilder.map.put(Nav08ActiveSubscribeFragment.class, fragmentModule.nav08ActiveSubscribeFragmentInjector);
		injectorFactoriesBuilder.map.put(Nav08OfertaFragment.class, fragmentModule.nav08OfertaFragmentInjector);
		injectorFactoriesBuilder.map.put(VipDescriptionFragment.class, fragmentModule.vipDescriptionFragmentInjector);
		injectorFactoriesBuilder.map.put(VipFragment.class, fragmentModule.vipFragmentInjector);
		injectorFactoriesBuilder.map.put(RoamingFragment.class, fragmentModule.roamingFragmentInjector);
		injectorFactoriesBuilder.map.put(AddSystemFragment.class, fragmentModule.addSystemFragmentInjector);
		injectorFactoriesBuilder.map.put(SettingsFragment.class, fragmentModule.settingsFragmentInjector);
		injectorFactoriesBuilder.map.put(SettingsBluetoothFragment.class, fragmentModule.settingsBluetoothFragmentInjector);
		injectorFactoriesBuilder.map.put(EditDeviceFragment.class, fragmentModule.editDeviceFragmentInjector);
		injectorFactoriesBuilder.map.put(ControlButtonsFragment.class, fragmentModule.controlButtonsFragmentInjector);
		injectorFactoriesBuilder.map.put(AppSettingsFragment.class, fragmentModule.appSettingsFragmentInjector);
		injectorFactoriesBuilder.map.put(BluetoothSettingsFragment.class, fragmentModule.bluetoothSettingsFragmentInjector);
		// The settings.ui.bluetooth BluetoothDevicesFragment is written out in full because the
		// imported simple name already means the devices.ui.add class. They are distinct Class
		// keys, so both entries stay in the map, each with its own injector.
		injectorFactoriesBuilder.map.put(ru.melritra.feature.settings.ui.bluetooth.BluetoothDevicesFragment.class, fragmentModule.settingsBluetoothDevicesFragmentInjector);
		injectorFactoriesBuilder.map.put(DeviceSettingsFragment.class, fragmentModule.deviceSettingsFragmentInjector);
		injectorFactoriesBuilder.map.put(DeviceDataSettingsFragment.class, fragmentModule.deviceDataSettingsFragmentInjector);
		injectorFactoriesBuilder.map.put(DeviceSensorsSettingsFragment.class, fragmentModule.deviceSensorsSettingsFragmentInjector);
		injectorFactoriesBuilder.map.put(DevicePreheaterSettingsFragment.class, fragmentModule.devicePreheaterSettingsFragmentInjector);
		injectorFactoriesBuilder.map.put(DeviceAutostartSettingsFragment.class, fragmentModule.deviceAutostartSettingsFragmentInjector);
		injectorFactoriesBuilder.map.put(BluetoothDeviceAutostartSettingsFragment.class, fragmentModule.bluetoothDeviceAutostartSettingsFragmentInjector);
		injectorFactoriesBuilder.map.put(NavSettingsFragment.class, fragmentModule.navSettingsFragmentInjector);
		injectorFactoriesBuilder.map.put(NavMainSettingsFragment.class, fragmentModule.navMainSettingsFragmentInjector);
		injectorFactoriesBuilder.map.put(NavPhoneSettingsFragment.class, fragmentModule.navPhoneSettingsFragmentInjector);
		injectorFactoriesBuilder.map.put(NavCoordintesSettingsFragment.class, fragmentModule.navCoordinatesSettingsFragmentInjector);
		injectorFactoriesBuilder.map.put(NavTrackingSettingsFragment.class, fragmentModule.navTrackingSettingsFragmentInjector);
		injectorFactoriesBuilder.map.put(RulesSettingsFragment.class, fragmentModule.rulesSettingsFragmentInjector);
		injectorFactoriesBuilder.map.put(DeviceNotificationsSettingsFragment.class, fragmentModule.deviceNotificationsSettingsFragmentInjector);
		injectorFactoriesBuilder.map.put(HelpFragment.class, fragmentModule.helpFragmentInjector);
		injectorFactoriesBuilder.map.put(WebFragment.class, fragmentModule.webFragmentInjector);
		injectorFactoriesBuilder.map.put(BluetoothDeviceSettingsFragment.class, fragmentModule.bluetoothDeviceSettingsFragmentInjector);
		injectorFactoriesBuilder.map.put(BluetoothDeviceSensorsSettingsFragment.class, fragmentModule.bluetoothDeviceSensorsSettingsFragmentInjector);
		injectorFactoriesBuilder.map.put(BluetoothDevicePreheaterSettingsFragment.class, fragmentModule.bluetoothDevicePreheaterSettingsFragmentInjector);
		injectorFactoriesBuilder.map.put(NavPreheaterSettingsFragment.class, fragmentModule.navPreheaterSettingsFragmentInjector);
		// The last four keys are served by the providers this object created, not by either
		// component, so their factories are tied to this ControlFragmentMembersInjector through
		// self.
		injectorFactoriesBuilder.map.put(HistoryFragment.class, serviceInjectorProvider);
		injectorFactoriesBuilder.map.put(DeviceControlFragment.class, receiverInjectorProvider);
		injectorFactoriesBuilder.map.put(NavControlFragment2.class, widgetInjectorProvider);
		injectorFactoriesBuilder.map.put(NavControlFragment.class, singleWidgetInjectorProvider);
		// The second map passed to the DispatchingAndroidInjector is always empty here.
		return DispatchingAndroidInjector_Factory.newInstance(injectorFactoriesBuilder.build(), Collections.emptyMap());
	}

	/**
	 * Stores both components first and then creates the four providers with self, so appComponent
	 * and fragmentModule are already assigned when any provider is constructed. The providers are
	 * made once per instance and are shared by every later createInjectorFactory call.
	 */
	ControlFragmentMembersInjector(AppComponent appComponent, MainComponent fragmentModule, ControlFragment fragment) {
		this.appComponent = appComponent;
		this.fragmentModule = fragmentModule;
		// Each provider receives this object, which lets it reach the components and the other
		// fields after construction.
		this.serviceInjectorProvider = new TrackingSubcomponentBuilderProvider(self);
		this.receiverInjectorProvider = new ConfiguredInjectorFactoryProvider(self);
		this.widgetInjectorProvider = new BaseMembersInjectorFactoryProvider(self);
		this.singleWidgetInjectorProvider = new ScreenFactoryProvider(self);
	}
}
