/*
 * Fills a DeviceStateWidget's dependencies. Storage and the local data source come from
 * AppComponent providers, the two use cases are created directly, and the widget updater is built
 * around the value of the context provider.
 */
package app.di2;


import java.util.Objects;

import app.injection.MembersInjector;
import app.widget.AppWidgetUpdater;
import ru.melritra.common.domain.usecase.devices.updates.last.GetLastDeviceStatusUseCase;
import ru.melritra.common.domain.usecase.geocode.GeocodeUseCase;
import ru.melritra.connect.widget.ui.DeviceStateWidget;

public final class DeviceStateWidgetMembersInjector implements MembersInjector {
	public final AppComponent appComponent;

	@Override
	public void injectMembers(Object instance) {
		DeviceStateWidget injectionTarget = (DeviceStateWidget) instance;
		// Fields are assigned in this order. If a provider throws, injection stops and the later
		// fields stay unset.
		injectionTarget.appStorage = appComponent.appStorageProvider.get();
		injectionTarget.localDataSource = appComponent.localDataSourceProvider.get();
		// the module has to be present even though the use case is created directly
		Objects.requireNonNull(appComponent.appModule);
		// New use-case instances are made on each injection, so separate widget instances never
		// share them.
		injectionTarget.getLastDeviceStatusUseCase = new GetLastDeviceStatusUseCase();
		injectionTarget.geoCodeUseCase = new GeocodeUseCase();
		injectionTarget.appWidgetUpdater = new AppWidgetUpdater(appComponent.contextProvider.get());
	}

	DeviceStateWidgetMembersInjector(AppComponent appComponent, DeviceStateWidget widget) {
		this.appComponent = appComponent;
	}
}
