package app.di2;

import app.settings.autostart.VipKey;
import dagger.android.AndroidInjector;

/**
 * Fills a VipKey in two steps. Its androidInjector comes from the parent
 * DeviceAutostartMembersInjector's createInjectorMap method, and its localDataSource from the app
 * component's provider. The session component and key given to the constructor are not kept.
 */
public final class VipKeyMembersInjector implements AndroidInjector {
  public final AppComponent appComponent;

  public final DeviceAutostartMembersInjector parentComponent;

  // Used by other classes; the access argument is always null.
  public VipKeyMembersInjector(
      AppComponent appComponent,
      MainComponent sessionComponent,
      DeviceAutostartMembersInjector parentComponent,
      VipKey delegate,
      ConstructorAccess access) {
    this(appComponent, sessionComponent, parentComponent, delegate);
  }

  private VipKeyMembersInjector(
      AppComponent appComponent,
      MainComponent sessionComponent,
      DeviceAutostartMembersInjector parentComponent,
      VipKey delegate) {
    this.appComponent = appComponent;
    this.parentComponent = parentComponent;
  }

  @Override
  public void inject(Object delegate) {
    VipKey fragment = (VipKey) delegate;
    // This assignment runs first. If createInjectorMap throws, localDataSource stays unset.
    fragment.androidInjector = parentComponent.createInjectorMap();
    fragment.localDataSource = appComponent.localDataSourceProvider.get();
  }
}
