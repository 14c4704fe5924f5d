/*
 * Builds the injection graph for MainActivity. The constructor creates one provider object for
 * each fragment type, and each of those objects is constructed with this component.
 * buildInjectorFactory puts those providers, plus eight provider fields read from AppComponent,
 * into a class-keyed map. That map backs a dagger.android DispatchingAndroidInjector. inject fills
 * MainActivity's fields, including such an injector, and fragment injectors such as
 * ContactInfoFragmentMembersInjector call buildInjectorFactory again for their own
 * androidInjector. The provider fields must be set before buildInjectorFactory runs, since the map
 * takes whatever each field holds at that moment; the constructor ensures this by calling
 * initialize.
 */
package app.di2;

import app.di.MapBuilder;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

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
 * Serves as the AndroidInjector for MainActivity alone, because inject casts its argument. One
 * instance owns the 51 provider fields below, and the same provider objects go into every map it
 * builds.
 */
public final class MainComponent implements AndroidInjector<Object> {
  /**
   * The root graph. It is read here for MainActivity's remote config and notification factory and
   * for the eight app-level map entries, and again by providers such as BalanceFragmentProvider
   * when they build factories.
   */
  public final AppComponent appComponent;

  /**
   * Field initializers run before the private constructor's body, so this is already set when
   * initialize passes it to every provider. It always refers to this object, and it is the
   * reference each provider keeps to reach this component.
   */
  public final MainComponent self = this;

  /**
   * Each of the 51 fields from here down is assigned once in initialize and becomes the map value
   * for one fragment class in buildInjectorFactory. Which class a field serves is fixed by the put
   * call that uses it, not by the name of the field's declared type. The fields are public and
   * non-final, so reassigning one changes what later maps receive, while maps already built keep
   * the old object.
   */
  public ProfileServiceProvider loginFragmentInjector;

  public ProfileRepositoryFactory2 registerFragmentInjector;

  public WebPolicyFragmentSubcomponentBuilderProvider webPolicyFragmentInjector;

  public DevicesSubcomponentBuilderProvider devicesFragmentInjector;

  public SettingsViewModelFactory deviceAddFragmentInjector;

  public SettingsRepositoryFactory bluetoothDevicesFragmentInjector;

  public DevicesRepositoryFactory controlFragmentInjector;

  public AuthProvider bluetoothControlFragmentInjector;

  public DeviceProvider profileFragmentInjector;

  /**
   * Its get builds a new BalanceFragmentInjectorFactory from appComponent and self on every call,
   * so one provider object yields many factories.
   */
  public BalanceFragmentProvider balanceFragmentInjector;

  public SubscriptionProvider sputnikActiveSubscribeFragmentInjector;

  public DetailProviderB pandoraSatelliteFragmentInjector;

  public ReCallFragmentInjectorProvider reCallFragmentInjector;

  public TariffsFragmentFactoryProvider tariffsFragmentInjector;

  public OfertaFragmentFactoryProvider ofertaFragmentInjector;

  public ContactInfoFragmentFactoryProvider contactInfoFragmentInjector;

  public PasswordInjectorFactoryProvider passwordFragmentInjector;

  public SpecialMarksFragmentSubcomponentFactoryProvider specialMarksFragmentInjector;

  public Nav08TariffsFragmentInjectorFactoryProvider nav08TariffsFragmentInjector;

  public DeviceRepositoryFactory nav08ActiveSubscribeFragmentInjector;

  public FeatureUseCaseFactory nav08OfertaFragmentInjector;

  public NetworkClientFactory vipDescriptionFragmentInjector;

  public VipFragmentInjectorFactoryProvider vipFragmentInjector;

  public RoamingFragmentProvider roamingFragmentInjector;

  public AddSystemFragmentInjectorFactoryProvider addSystemFragmentInjector;

  public SettingsFragmentInjectorFactoryProvider settingsFragmentInjector;

  public SettingsBluetoothSubcomponentProvider settingsBluetoothFragmentInjector;

  public EditDeviceSubcomponentProvider editDeviceFragmentInjector;

  public ProfileViewModelFactory controlButtonsFragmentInjector;

  public RoutesRepositoryFactory appSettingsFragmentInjector;

  public SessionProvider2 bluetoothSettingsFragmentInjector;

  public TrackingProvider settingsBluetoothDevicesFragmentInjector;

  public PreferenceProvider deviceSettingsFragmentInjector;

  /**
   * Its get returns a new DeviceDataSettingsFragmentFactory on every call, built from appComponent
   * and self.
   */
  public DeviceDataSettingsFragmentProvider deviceDataSettingsFragmentInjector;

  public DetailProvider deviceSensorsSettingsFragmentInjector;

  public DevicePreheaterFactoryProvider devicePreheaterSettingsFragmentInjector;

  public DeviceAutostartSettingsFragmentFactoryProvider deviceAutostartSettingsFragmentInjector;

  public BluetoothDeviceAutostartFactoryProvider bluetoothDeviceAutostartSettingsFragmentInjector;

  public NavSettingsSubcomponentBuilderProvider navSettingsFragmentInjector;

  public NavMainSettingsInjectorProvider navMainSettingsFragmentInjector;

  public NavPhoneSettingsSubcomponentBuilderProvider navPhoneSettingsFragmentInjector;

  public NavCoordinatesSettingsFragmentInjectorFactoryProvider navCoordinatesSettingsFragmentInjector;

  public ProfileViewProvider navTrackingSettingsFragmentInjector;

  public TariffRepositoryFactory rulesSettingsFragmentInjector;

  public AlarmRepositoryFactory deviceNotificationsSettingsFragmentInjector;

  public SubscriptionRepositoryFactory helpFragmentInjector;

  public WebFragmentInjectorProvider webFragmentInjector;

  public BluetoothDeviceSettingsFragmentProvider bluetoothDeviceSettingsFragmentInjector;

  public BluetoothDeviceSensorsSettingsSubcomponentBuilderProvider bluetoothDeviceSensorsSettingsFragmentInjector;

  public PreheaterSettingsSubcomponentProvider bluetoothDevicePreheaterSettingsFragmentInjector;

  public NavPreheaterSettingsSubcomponentProvider navPreheaterSettingsFragmentInjector;

  // The marker parameter only sets this constructor apart from the private one.
  public MainComponent(final AppComponent appComponent, final MainActivity mainActivity, final ConstructorMarker marker) {
    // Delegates, so every construction goes through the private constructor and therefore through
    // initialize.
    this(appComponent, mainActivity);
  }

  private MainComponent(final AppComponent appComponent, final MainActivity mainActivity) {
    // Set before initialize, so any provider that later reads mainComponent.appComponent finds the
    // root graph.
    this.appComponent = appComponent;
    // Once this returns, every provider field is non-null, which buildInjectorFactory relies on
    // when it reads the fields.
    initialize(appComponent, mainActivity);
  }

  /**
   * Gives each provider field a new object constructed with self, so all providers reach this
   * component, and through it appComponent, via one shared reference.
   */
  private void initialize(final AppComponent appComponent, final MainActivity mainActivity) {
    // The order of these assignments does not affect the map, which buildInjectorFactory fills in
    // its own order.
    this.loginFragmentInjector = new ProfileServiceProvider(self);
    this.registerFragmentInjector = new ProfileRepositoryFactory2(self);
    this.webPolicyFragmentInjector = new WebPolicyFragmentSubcomponentBuilderProvider(self);
    this.devicesFragmentInjector = new DevicesSubcomponentBuilderProvider(self);
    this.deviceAddFragmentInjector = new SettingsViewModelFactory(self);
    this.bluetoothDevicesFragmentInjector = new SettingsRepositoryFactory(self);
    this.controlFragmentInjector = new DevicesRepositoryFactory(self);
    this.bluetoothControlFragmentInjector = new AuthProvider(self);
    this.profileFragmentInjector = new DeviceProvider(self);
    // The same provider object serves every map built later, although each of its get calls yields
    // a new factory.
    this.balanceFragmentInjector = new BalanceFragmentProvider(self);
    this.sputnikActiveSubscribeFragmentInjector = new SubscriptionProvider(self);
    this.pandoraSatelliteFragmentInjector = new DetailProviderB(self);
    this.reCallFragmentInjector = new ReCallFragmentInjectorProvider(self);
    this.tariffsFragmentInjector = new TariffsFragmentFactoryProvider(self);
    this.ofertaFragmentInjector = new OfertaFragmentFactoryProvider(self);
    this.contactInfoFragmentInjector = new ContactInfoFragmentFactoryProvider(self);
    this.passwordFragmentInjector = new PasswordInjectorFactoryProvider(self);
    this.specialMarksFragmentInjector = new SpecialMarksFragmentSubcomponentFactoryProvider(self);
    this.nav08TariffsFragmentInjector = new Nav08TariffsFragmentInjectorFactoryProvider(self);
    this.nav08ActiveSubscribeFragmentInjector = new DeviceRepositoryFactory(self);
    this.nav08OfertaFragmentInjector = new FeatureUseCaseFactory(self);
    this.vipDescriptionFragmentInjector = new NetworkClientFactory(self);
    this.vipFragmentInjector = new VipFragmentInjectorFactoryProvider(self);
    this.roamingFragmentInjector = new RoamingFragmentProvider(self);
    this.addSystemFragmentInjector = new AddSystemFragmentInjectorFactoryProvider(self);
    this.settingsFragmentInjector = new SettingsFragmentInjectorFactoryProvider(self);
    this.settingsBluetoothFragmentInjector = new SettingsBluetoothSubcomponentProvider(self);
    this.editDeviceFragmentInjector = new EditDeviceSubcomponentProvider(self);
    this.controlButtonsFragmentInjector = new ProfileViewModelFactory(self);
    this.appSettingsFragmentInjector = new RoutesRepositoryFactory(self);
    this.bluetoothSettingsFragmentInjector = new SessionProvider2(self);
    this.settingsBluetoothDevicesFragmentInjector = new TrackingProvider(self);
    this.deviceSettingsFragmentInjector = new PreferenceProvider(self);
    this.deviceDataSettingsFragmentInjector = new DeviceDataSettingsFragmentProvider(self);
    this.deviceSensorsSettingsFragmentInjector = new DetailProvider(self);
    this.devicePreheaterSettingsFragmentInjector = new DevicePreheaterFactoryProvider(self);
    this.deviceAutostartSettingsFragmentInjector = new DeviceAutostartSettingsFragmentFactoryProvider(self);
    this.bluetoothDeviceAutostartSettingsFragmentInjector = new BluetoothDeviceAutostartFactoryProvider(self);
    this.navSettingsFragmentInjector = new NavSettingsSubcomponentBuilderProvider(self);
    this.navMainSettingsFragmentInjector = new NavMainSettingsInjectorProvider(self);
    this.navPhoneSettingsFragmentInjector = new NavPhoneSettingsSubcomponentBuilderProvider(self);
    this.navCoordinatesSettingsFragmentInjector = new NavCoordinatesSettingsFragmentInjectorFactoryProvider(self);
    this.navTrackingSettingsFragmentInjector = new ProfileViewProvider(self);
    this.rulesSettingsFragmentInjector = new TariffRepositoryFactory(self);
    this.deviceNotificationsSettingsFragmentInjector = new AlarmRepositoryFactory(self);
    this.helpFragmentInjector = new SubscriptionRepositoryFactory(self);
    this.webFragmentInjector = new WebFragmentInjectorProvider(self);
    this.bluetoothDeviceSettingsFragmentInjector = new BluetoothDeviceSettingsFragmentProvider(self);
    this.bluetoothDeviceSensorsSettingsFragmentInjector = new BluetoothDeviceSensorsSettingsSubcomponentBuilderProvider(self);
    this.bluetoothDevicePreheaterSettingsFragmentInjector = new PreheaterSettingsSubcomponentProvider(self);
    // The last field set. buildInjectorFactory must not run before this line, or it would read
    // null from any field not yet assigned.
    this.navPreheaterSettingsFragmentInjector = new NavPreheaterSettingsSubcomponentProvider(self);
  }

  /**
   * Entry point used by dagger.android for the activity this component was created for.
   */
  @Override
  public void inject(Object instance) {
    // Casts before injecting, so passing anything other than a MainActivity throws
    // ClassCastException.
    injectMainActivity((MainActivity) instance);
  }

  /**
   * Sets three fields in turn and returns the same instance it was given.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    // Each activity injection gets its own dispatching injector, built from the provider fields as
    // they stand now.
    instance.androidInjector = buildInjectorFactory();
    // Taken from AppComponent's provider at injection time, so whether activities share one object
    // depends on that provider.
    instance.remoteConfig = appComponent.remoteConfigProvider.get();
    // Obtained from a static AppComponent method that takes the root graph as its argument.
    instance.notificationFactory = AppComponent.createNotificationFactory(appComponent);
    return instance;
  }

  /**
   * Fills a class-keyed map with 59 providers and wraps it in a DispatchingAndroidInjector. That
   * injector looks up an object's class, asks the matching provider for a factory, and lets the
   * factory create the AndroidInjector that fills the object. For example, a BalanceFragment
   * resolves to balanceFragmentInjector, whose get yields a new BalanceFragmentInjectorFactory. A
   * new map and a new injector are built on every call.
   */
  public DispatchingAndroidInjector buildInjectorFactory() {
    // 59 equals the number of put calls below: 8 entries from AppComponent plus one for each of
    // the 51 provider fields. Keep this capacity equal to that count when entries are added or
    // removed.
    MapBuilder builder = MapBuilder.withCapacity(59);
    // Entries go straight into the builder's map, and builder.build() is called only after all of
    // them are added.
    Map map = builder.map;
    // The first eight entries take their providers from appComponent fields rather than from this
    // component.
    map.put(MainActivity.class, appComponent.mainActivityProvider);
    map.put(WidgetConfigActivity.class, appComponent.widgetConfigActivityProvider);
    map.put(SingleMapWidget.class, appComponent.singleMapWidgetProvider);
    map.put(DeviceStateWidget.class, appComponent.deviceStateWidgetProvider);
    map.put(DeviceStateTopWidget.class, appComponent.deviceStateTopWidgetProvider);
    map.put(WidgetUpdatesDataReceiver.class, appComponent.widgetUpdatesDataReceiverProvider);
    map.put(BluetoothService.class, appComponent.bluetoothServiceProvider);
    map.put(GoogleMessageService.class, appComponent.googleMessageServiceProvider);
    // From here on, each value is one of this component's own provider fields, set in initialize.
    map.put(LoginFragment.class, loginFragmentInjector);
    map.put(RegisterFragment.class, registerFragmentInjector);
    map.put(WebPolicyFragment.class, webPolicyFragmentInjector);
    map.put(DevicesFragment.class, devicesFragmentInjector);
    map.put(DeviceAddFragment.class, deviceAddFragmentInjector);
    map.put(BluetoothDevicesFragment.class, bluetoothDevicesFragmentInjector);
    map.put(ControlFragment.class, controlFragmentInjector);
    map.put(BluetoothControlFragment.class, bluetoothControlFragmentInjector);
    map.put(ProfileFragment.class, profileFragmentInjector);
    map.put(BalanceFragment.class, balanceFragmentInjector);
    map.put(SputnikActiveSubscribeFragment.class, sputnikActiveSubscribeFragmentInjector);
    map.put(PandoraSatelliteFragment.class, pandoraSatelliteFragmentInjector);
    map.put(ReCallFragment.class, reCallFragmentInjector);
    map.put(TariffsFragment.class, tariffsFragmentInjector);
    map.put(OfertaFragment.class, ofertaFragmentInjector);
    map.put(ContactInfoFragment.class, contactInfoFragmentInjector);
    map.put(PasswordFragment.class, passwordFragmentInjector);
    map.put(SpecialMarksFragment.class, specialMarksFragmentInjector);
    map.put(Nav08TariffsFragment.class, nav08TariffsFragmentInjector);
    map.put(Nav08ActiveSubscribeFragment.class, nav08ActiveSubscribeFragmentInjector);
    map.put(Nav08OfertaFragment.class, nav08OfertaFragmentInjector);
    map.put(VipDescriptionFragment.class, vipDescriptionFragmentInjector);
    map.put(VipFragment.class, vipFragmentInjector);
    map.put(RoamingFragment.class, roamingFragmentInjector);
    map.put(AddSystemFragment.class, addSystemFragmentInjector);
    map.put(SettingsFragment.class, settingsFragmentInjector);
    map.put(SettingsBluetoothFragment.class, settingsBluetoothFragmentInjector);
    map.put(EditDeviceFragment.class, editDeviceFragmentInjector);
    map.put(ControlButtonsFragment.class, controlButtonsFragmentInjector);
    map.put(AppSettingsFragment.class, appSettingsFragmentInjector);
    map.put(BluetoothSettingsFragment.class, bluetoothSettingsFragmentInjector);
    // Fully qualified because a different class with the same simple name,
    // ru.melritra.feature.devices.ui.add.BluetoothDevicesFragment, is imported and keyed above.
    map.put(ru.melritra.feature.settings.ui.bluetooth.BluetoothDevicesFragment.class, settingsBluetoothDevicesFragmentInjector);
    map.put(DeviceSettingsFragment.class, deviceSettingsFragmentInjector);
    map.put(DeviceDataSettingsFragment.class, deviceDataSettingsFragmentInjector);
    map.put(DeviceSensorsSettingsFragment.class, deviceSensorsSettingsFragmentInjector);
    map.put(DevicePreheaterSettingsFragment.class, devicePreheaterSettingsFragmentInjector);
    map.put(DeviceAutostartSettingsFragment.class, deviceAutostartSettingsFragmentInjector);
    map.put(BluetoothDeviceAutostartSettingsFragment.class, bluetoothDeviceAutostartSettingsFragmentInjector);
    map.put(NavSettingsFragment.class, navSettingsFragmentInjector);
    map.put(NavMainSettingsFragment.class, navMainSettingsFragmentInjector);
    map.put(NavPhoneSettingsFragment.class, navPhoneSettingsFragmentInjector);
    map.put(NavCoordintesSettingsFragment.class, navCoordinatesSettingsFragmentInjector);
    map.put(NavTrackingSettingsFragment.class, navTrackingSettingsFragmentInjector);
    map.put(RulesSettingsFragment.class, rulesSettingsFragmentInjector);
    map.put(DeviceNotificationsSettingsFragment.class, deviceNotificationsSettingsFragmentInjector);
    map.put(HelpFragment.class, helpFragmentInjector);
    map.put(WebFragment.class, webFragmentInjector);
    map.put(BluetoothDeviceSettingsFragment.class, bluetoothDeviceSettingsFragmentInjector);
    map.put(BluetoothDeviceSensorsSettingsFragment.class, bluetoothDeviceSensorsSettingsFragmentInjector);
    map.put(BluetoothDevicePreheaterSettingsFragment.class, bluetoothDevicePreheaterSettingsFragmentInjector);
    map.put(NavPreheaterSettingsFragment.class, navPreheaterSettingsFragmentInjector);
    // Called only after every put. The map it returns is the one the dispatching injector
    // searches.
    Map builtMap = builder.build();
    // No string-keyed bindings: the second map handed to the dispatching injector is always empty,
    // so lookups depend only on the class keys above.
    Map emptyMap = Collections.emptyMap();
    // The returned injector matches an object by its exact runtime class against these 59 keys.
    // dagger.android throws IllegalArgumentException when asked to inject an object whose class
    // has no entry.
    return DispatchingAndroidInjector_Factory.newInstance(builtMap, emptyMap);
  }
}
