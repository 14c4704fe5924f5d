/*
 * Performs members injection for WidgetUpdatesDataReceiver. inject casts the receiver and fills
 * three fields: a new UpdatesUseCase, the app storage from the app component's provider, and a new
 * AppWidgetUpdater built on the provided context.
 */
package app.di2;


import dagger.android.AndroidInjector;
import java.util.Objects;

import ru.melritra.common.domain.usecase.devices.updates.send.UpdatesUseCase;
import ru.melritra.connect.receivers.WidgetUpdatesDataReceiver;
import widget.AppWidgetUpdater;

/**
 * Injects the members of {@link WidgetUpdatesDataReceiver}.
 */
public final class WidgetUpdatesDataInjector implements AndroidInjector<Object> {
    public final AppComponent appComponent;

    public WidgetUpdatesDataInjector(
            AppComponent appComponent, WidgetUpdatesDataReceiver widgetUpdatesDataReceiver) {
        this.appComponent = appComponent;
    }

    @Override
    public void inject(Object instance) {
        injectWidgetUpdatesDataReceiver((WidgetUpdatesDataReceiver) instance);
    }

    private WidgetUpdatesDataReceiver injectWidgetUpdatesDataReceiver(
            WidgetUpdatesDataReceiver instance) {
        // Throws NullPointerException if the app component's moduleInstance is null. Because this
        // check comes before any field is set, a failed injection leaves the receiver unchanged.
        Objects.requireNonNull(appComponent.moduleInstance);
        instance.updatesUseCase = new UpdatesUseCase();
        instance.appStorage = appComponent.appStorageProvider.get();
        instance.appWidgetUpdater = new AppWidgetUpdater(appComponent.contextProvider.get());
        return instance;
    }
}
