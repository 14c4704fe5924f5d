/*
 * Builds every app-wide provider once, inside the constructor, through initialize. The eight
 * injector-factory providers each receive this component, and the data source, storage and
 * Bluetooth wrapper providers are wrapped in DoubleCheckProvider. injector() puts the eight
 * factory providers in a map keyed by class and hands that map to a DispatchingAndroidInjector,
 * which injectMembers stores on the App. The members injectors of the two services read
 * contextProvider, appStorageProvider and bluetoothWrapperProvider. These reads and injector()
 * only work after construction has finished, because every provider field is null until initialize
 * has run.
 */
package app.di2;

import android.content.Context;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import app.di.DoubleCheckProvider;
import app.di.InstanceProvider;
import app.di.MapBuilder;
import app.di.ScopedProvider;
import app.notification.NotificationFactory;
import config.RemoteConfig;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import injection.Injector;
import ru.melritra.common.bluetooth.PandoraBluetoothWrapper;
import ru.melritra.common.data.source.local.LocalDataSource;
import ru.melritra.common.domain.storage.AppStorage;
import ru.melritra.connect.App;
import ru.melritra.connect.GoogleMessageService;
import ru.melritra.connect.MainActivity;
import ru.melritra.connect.bluetooth.BluetoothService;
import ru.melritra.connect.receivers.WidgetUpdatesDataReceiver;
import ru.melritra.connect.widget.ui.DeviceStateTopWidget;
import ru.melritra.connect.widget.ui.DeviceStateWidget;
import ru.melritra.connect.widget.ui.SingleMapWidget;
import ru.melritra.connect.widget.ui.WidgetConfigActivity;

/**
 * Application-level component, built by AppSubcomponentFactory for the App. It holds the
 * app-scoped providers and the injector factories of the activities, widgets, the receiver and the
 * services; injecting the App gives it the dispatching injector over those eight.
 */
public final class AppComponent implements Injector {
  public final AppModule appModule;

  public final CoreModule moduleInstance;

  /**
   * Field initialisers run before the constructor body, so self already equals this when
   * initialize passes it to the factory providers.
   */
  public final AppComponent self = this;

  /**
   * Raw provider for MainActivity. It and the seven fields below it are the values of the map that
   * injector() builds, one for each key class.
   */
  public Provider mainActivityProvider;

  public Provider widgetConfigActivityProvider;

  public Provider singleMapWidgetProvider;

  public Provider deviceStateWidgetProvider;

  public Provider deviceStateTopWidgetProvider;

  public Provider widgetUpdatesDataReceiverProvider;

  public Provider bluetoothServiceProvider;

  public Provider googleMessageServiceProvider;

  /**
   * Built from the App passed to the constructor, so the context it yields is the application
   * itself.
   */
  public Provider<Context> contextProvider;

  public Provider<LocalDataSource> localDataSourceProvider;

  public Provider<AppStorage> appStorageProvider;

  public Provider<RemoteConfig> remoteConfigProvider;

  public Provider<PandoraBluetoothWrapper> bluetoothWrapperProvider;

  /**
   * The marker is ignored; this constructor only delegates, and the private constructor does the
   * work.
   */
  public AppComponent(AppModule appModule, CoreModule coreModule, App app, AccessMarker marker) {
    this(appModule, coreModule, app);
  }

  private AppComponent(AppModule appModule, CoreModule coreModule, App app) {
    this.appModule = appModule;
    this.moduleInstance = coreModule;
    // Only appModule and the App reach initialize. The CoreModule is kept in moduleInstance and is
    // not used here.
    initialize(appModule, app);
  }

  @SuppressWarnings("unchecked")
  private void initialize(AppModule appModule, App app) {
    // Each factory provider gets this component so that the injectors it builds can later read the
    // app-scoped providers from it.
    this.mainActivityProvider = new MainActivityFactoryProvider(self);
    this.widgetConfigActivityProvider = new ApiServiceProvider(self);
    this.singleMapWidgetProvider = new LocalStoreFactory(self);
    this.deviceStateWidgetProvider = new ProfileRepositoryFactory(self);
    this.deviceStateTopWidgetProvider = new DeviceStateTopWidgetInjectorFactoryProvider(self);
    this.widgetUpdatesDataReceiverProvider = new WidgetUpdatesDataReceiverSubcomponentFactoryProvider(self);
    this.bluetoothServiceProvider = new BluetoothServiceInjectorFactoryProvider(self);
    this.googleMessageServiceProvider = new GoogleMessageServiceSubcomponentFactoryProvider(self);
    this.contextProvider = (Provider) InstanceProvider.of(app);
    // One data source and one storage for the whole app.
    this.localDataSourceProvider = (Provider) DoubleCheckProvider.wrap(new AppLocalDataSourceProvider(appModule));
    this.appStorageProvider = (Provider) DoubleCheckProvider.wrap(new AppStorageProvider(appModule));
    // Not wrapped in DoubleCheckProvider, unlike the data source and storage providers above it.
    this.remoteConfigProvider = new RemoteConfigFactory(appModule);
    // One Bluetooth link for the whole app.
    this.bluetoothWrapperProvider = (Provider) DoubleCheckProvider.wrap((ScopedProvider) () -> new PandoraBluetoothWrapper(app));
  }

  /**
   * Builds a new NotificationFactory on each call from the application context. Both service
   * members injectors call it.
   */
  public static NotificationFactory createNotificationFactory(AppComponent appComponent) {
    return new NotificationFactory(appComponent.contextProvider.get());
  }

  /** The dispatching injector over the eight app-level injector factories. */
  public DispatchingAndroidInjector injector() {
    // The capacity of 8 matches the eight puts below; a new injector factory means one more put
    // and a larger capacity.
    MapBuilder builder = MapBuilder.withCapacity(8);
    Map map = builder.map;
    // DispatchingAndroidInjector picks the factory whose key is the class of the instance being
    // injected. A class with no entry here cannot be injected through this injector.
    map.put(MainActivity.class, mainActivityProvider);
    map.put(WidgetConfigActivity.class, widgetConfigActivityProvider);
    map.put(SingleMapWidget.class, singleMapWidgetProvider);
    map.put(DeviceStateWidget.class, deviceStateWidgetProvider);
    map.put(DeviceStateTopWidget.class, deviceStateTopWidgetProvider);
    map.put(WidgetUpdatesDataReceiver.class, widgetUpdatesDataReceiverProvider);
    map.put(BluetoothService.class, bluetoothServiceProvider);
    map.put(GoogleMessageService.class, googleMessageServiceProvider);
    // The empty map is the string-keyed map, which is unused. A new dispatching injector is built
    // on every call.
    return DispatchingAndroidInjector_Factory.newInstance(builder.build(), Collections.emptyMap());
  }

  /**
   * Casts to App, so passing any other object throws ClassCastException.
   */
  @Override
  public void injectMembers(Object instance) {
    ((App) instance).androidInjector = injector();
  }
}
