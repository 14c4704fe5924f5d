package testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowApplication;

/** The home screen's part, over Robolectric's AppWidgetManager: it places a widget and sends its provider the update. */
public final class WidgetHost {
    private WidgetHost() {}

    /**
     * Binds id to the provider and hands the update to the provider's receiver from the manifest
     * alone: Robolectric would also deliver an explicit broadcast to every receiver whose filter
     * takes the action, so each widget provider would draw the id with its own layout.
     */
    public static View place(Application app, Class<? extends AppWidgetProvider> provider, int id) {
        ComponentName component = new ComponentName(app, provider);
        ShadowAppWidgetManager host = shadowOf(AppWidgetManager.getInstance(app));
        host.bindAppWidgetId(id, component);
        Intent update = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .setComponent(component)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {id});
        for (ShadowApplication.Wrapper receiver : shadowOf(app).getRegisteredReceivers()) {
            if (provider.isInstance(receiver.getBroadcastReceiver())) receiver.getBroadcastReceiver().onReceive(receiver.getContext(), update);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return host.getViewFor(id);
    }
}
