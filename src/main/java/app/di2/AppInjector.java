/*
 * Injects a ControlDeviceFragment by giving it a dispatching injector and a local data source
 * taken from the application-level component. createFactories rebuilds the dispatching injector on
 * every inject call. It uses a 62-entry class-keyed map whose values come from the three held
 * components and from the MapProvider created in the constructor. That MapProvider keeps a
 * reference back to this injector, so the EditorFragment entry can build its subcomponent from the
 * same three components. After construction, inject and createFactories only read the fields and
 * never change them.
 */
package app.di2;

import app.di.MapBuilder;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import java.util.Collections;
import java.util.Map;

import control.device.ControlDeviceFragment;
import editor.EditorFragment;
import app.events.ui.BottomSheetFragment;
import ru.melritra.common.data.source.local.LocalDataSource;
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
 * Serves one kind of object only: inject casts its argument to ControlDeviceFragment, so any other
 * type fails with ClassCastException.
 */
public final class AppInjector implements AndroidInjector<Object> {

  /**
   * Java runs field initializers before the constructor body, so this already holds this when the
   * constructor passes it to MapProvider; MapProvider.get later hands it on to
   * EditorSubcomponentBuilder.
   */
  public final AppInjector self = this;
  /**
   * Supplies the first eight map values (activities, widgets, the receiver and the services) and
   * the local data source set in inject.
   */
  public final AppComponent applicationModule;

  /**
   * Supplies 51 of the 62 map values, every one of them for a fragment class.
   */
  public final MainComponent fragmentModule;

  /**
   * Supplies exactly two map values, those for BottomSheetFragment and ControlDeviceFragment.
   */
  public final FragmentComponent dataModule;

  /**
   * Set once in the constructor; supplies the EditorFragment entry in createFactories.
   */
  public MapProvider dataProvider;

  /**
   * The ControlDeviceFragment and the tag are accepted but not kept: the tag is not passed on and
   * the private constructor ignores the instance.
   */
  public AppInjector(AppComponent applicationModule, MainComponent fragmentModule, FragmentComponent dataModule, ControlDeviceFragment instance, ConstructorTag tag) {
    this(applicationModule, fragmentModule, dataModule, instance);
  }

  /**
   * Stores the three components and creates the MapProvider; the instance argument is not used
   * here.
   */
  private AppInjector(AppComponent applicationModule, MainComponent fragmentModule, FragmentComponent dataModule, ControlDeviceFragment instance) {
    this.applicationModule = applicationModule;
    this.fragmentModule = fragmentModule;
    this.dataModule = dataModule;
    // Passing self works because it already equals this; MapProvider only stores it and reads the
    // three components later, when get is called.
    this.dataProvider = new MapProvider(self);
  }

  /**
   * The cast comes first, so a wrong type fails before anything is assigned; the two assignments
   * after it do not depend on each other.
   */
  @Override
  public final void inject(Object object) {
    ControlDeviceFragment instance = (ControlDeviceFragment) object;
    // A new map and DispatchingAndroidInjector are built on every call, so two fragments injected
    // by the same AppInjector get separate dispatching injector objects.
    instance.androidInjector = createFactories();
    // Whether this yields the same LocalDataSource each time depends on how
    // localDataSourceProvider is scoped, which this class does not decide.
    instance.setLocalDataSource(applicationModule.localDataSourceProvider.get());
  }

  /**
   * Looking up an object's class in the returned injector selects one of the 62 providers; a class
   * absent from the map cannot be injected through it.
   */
  public final DispatchingAndroidInjector createFactories() {
    // Class-keyed injector factories of the app, the main activity and this subcomponent; no string keys.
    MapBuilder builder = MapBuilder.withCapacity(62);
    // Entries go straight into the builder's backing map and are finished by build(); the capacity
    // of 62 matches the number of put calls below.
    Map contributions = builder.map;
    // Keys are Class objects and Map.put replaces the value on a duplicate key, so each class must
    // appear once; these first eight values come from applicationModule.
    contributions.put(MainActivity.class, applicationModule.mainActivityProvider);
    contributions.put(WidgetConfigActivity.class, applicationModule.widgetConfigActivityProvider);
    contributions.put(SingleMapWidget.class, applicationModule.singleMapWidgetProvider);
    contributions.put(DeviceStateWidget.class, applicationModule.deviceStateWidgetProvider);
    contributions.put(DeviceStateTopWidget.class, applicationModule.deviceStateTopWidgetProvider);
    contributions.put(WidgetUpdatesDataReceiver.class, applicationModule.widgetUpdatesDataReceiverProvider);
    contributions.put(BluetoothService.class, applicationModule.bluetoothServiceProvider);
    contributions.put(GoogleMessageService.class, applicationModule.googleMessageServiceProvider);
    // From here through NavPreheaterSettingsFragment, every value is a fragment injector held by
    // fragmentModule.
    contributions.put(LoginFragment.class, fragmentModule.loginFragmentInjector);
    contributions.put(RegisterFragment.class, fragmentModule.registerFragmentInjector);
    contributions.put(WebPolicyFragment.class, fragmentModule.webPolicyFragmentInjector);
    contributions.put(DevicesFragment.class, fragmentModule.devicesFragmentInjector);
    contributions.put(DeviceAddFragment.class, fragmentModule.deviceAddFragmentInjector);
    contributions.put(BluetoothDevicesFragment.class, fragmentModule.bluetoothDevicesFragmentInjector);
    contributions.put(ControlFragment.class, fragmentModule.controlFragmentInjector);
    contributions.put(BluetoothControlFragment.class, fragmentModule.bluetoothControlFragmentInjector);
    contributions.put(ProfileFragment.class, fragmentModule.profileFragmentInjector);
    contributions.put(BalanceFragment.class, fragmentModule.balanceFragmentInjector);
    contributions.put(SputnikActiveSubscribeFragment.class, fragmentModule.sputnikActiveSubscribeFragmentInjector);
    contributions.put(PandoraSatelliteFragment.class, fragmentModule.pandoraSatelliteFragmentInjector);
    contributions.put(ReCallFragment.class, fragmentModule.reCallFragmentInjector);
    contributions.put(TariffsFragment.class, fragmentModule.tariffsFragmentInjector);
    contributions.put(OfertaFragment.class, fragmentModule.ofertaFragmentInjector);
    contributions.put(ContactInfoFragment.class, fragmentModule.contactInfoFragmentInjector);
    contributions.put(PasswordFragment.class, fragmentModule.passwordFragmentInjector);
    contributions.put(SpecialMarksFragment.class, fragmentModule.specialMarksFragmentInjector);
    contributions.put(Nav08TariffsFragment.class, fragmentModule.nav08TariffsFragmentInjector);
    contributions.put(Nav08ActiveSubscribeFragment.class, fragmentModule.nav08ActiveSubscribeFragmentInjector);
    contributions.put(Nav08OfertaFragment.class, fragmentModule.nav08OfertaFragmentInjector);
    contributions.put(VipDescriptionFragment.class, fragmentModule.vipDescriptionFragmentInjector);
    contributions.put(VipFragment.class, fragmentModule.vipFragmentInjector);
    contributions.put(RoamingFragment.class, fragmentModule.roamingFragmentInjector);
    contributions.put(AddSystemFragment.class, fragmentModule.addSystemFragmentInjector);
    contributions.put(SettingsFragment.class, fragmentModule.settingsFragmentInjector);
    contributions.put(SettingsBluetoothFragment.class, fragmentModule.settingsBluetoothFragmentInjector);
    contributions.put(EditDeviceFragment.class, fragmentModule.editDeviceFragmentInjector);
    contributions.put(ControlButtonsFragment.class, fragmentModule.controlButtonsFragmentInjector);
    contributions.put(AppSettingsFragment.class, fragmentModule.appSettingsFragmentInjector);
    contributions.put(BluetoothSettingsFragment.class, fragmentModule.bluetoothSettingsFragmentInjector);
    // Written fully qualified because a different BluetoothDevicesFragment, from the devices add
    // package, is imported; the two are distinct keys with separate injectors.
    contributions.put(ru.melritra.feature.settings.ui.bluetooth.BluetoothDevicesFragment.class, fragmentModule.settingsBluetoothDevicesFragmentInjector);
    contributions.put(DeviceSettingsFragment.class, fragmentModule.deviceSettingsFragmentInjector);
    contributions.put(DeviceDataSettingsFragment.class, fragmentModule.deviceDataSettingsFragmentInjector);
    contributions.put(DeviceSensorsSettingsFragment.class, fragmentModule.deviceSensorsSettingsFragmentInjector);
    contributions.put(DevicePreheaterSettingsFragment.class, fragmentModule.devicePreheaterSettingsFragmentInjector);
    contributions.put(DeviceAutostartSettingsFragment.class, fragmentModule.deviceAutostartSettingsFragmentInjector);
    contributions.put(BluetoothDeviceAutostartSettingsFragment.class, fragmentModule.bluetoothDeviceAutostartSettingsFragmentInjector);
    contributions.put(NavSettingsFragment.class, fragmentModule.navSettingsFragmentInjector);
    contributions.put(NavMainSettingsFragment.class, fragmentModule.navMainSettingsFragmentInjector);
    contributions.put(NavPhoneSettingsFragment.class, fragmentModule.navPhoneSettingsFragmentInjector);
    contributions.put(NavCoordintesSettingsFragment.class, fragmentModule.navCoordinatesSettingsFragmentInjector);
    contributions.put(NavTrackingSettingsFragment.class, fragmentModule.navTrackingSettingsFragmentInjector);
    contributions.put(RulesSettingsFragment.class, fragmentModule.rulesSettingsFragmentInjector);
    contributions.put(DeviceNotificationsSettingsFragment.class, fragmentModule.deviceNotificationsSettingsFragmentInjector);
    contributions.put(HelpFragment.class, fragmentModule.helpFragmentInjector);
    contributions.put(WebFragment.class, fragmentModule.webFragmentInjector);
    contributions.put(BluetoothDeviceSettingsFragment.class, fragmentModule.bluetoothDeviceSettingsFragmentInjector);
    contributions.put(BluetoothDeviceSensorsSettingsFragment.class, fragmentModule.bluetoothDeviceSensorsSettingsFragmentInjector);
    contributions.put(BluetoothDevicePreheaterSettingsFragment.class, fragmentModule.bluetoothDevicePreheaterSettingsFragmentInjector);
    contributions.put(NavPreheaterSettingsFragment.class, fragmentModule.navPreheaterSettingsFragmentInjector);
    // This entry and the next one are the only values taken from dataModule.
    contributions.put(BottomSheetFragment.class, dataModule.keyLookup);
    // A ControlDeviceFragment looked up through the returned dispatching injector is served by
    // dataModule's entry, not by this AppInjector instance.
    contributions.put(ControlDeviceFragment.class, dataModule.providerMap);
    // The only value owned by this class: each get on dataProvider creates a new
    // EditorSubcomponentBuilder.
    contributions.put(EditorFragment.class, dataProvider);
    // The builder's result, not the raw contributions map, is what goes on to the DispatchingAndroidInjector.
    Map map = builder.build();
    // No string keys are supplied, so lookups can only match by class.
    Map stringKeyed = Collections.emptyMap();
    // Dagger's DispatchingAndroidInjector throws IllegalArgumentException when inject is called
    // for a class it has no entry for.
    return DispatchingAndroidInjector_Factory.newInstance(map, stringKeyed);
  }
}
