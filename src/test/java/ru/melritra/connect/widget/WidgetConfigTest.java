package ru.melritra.connect.widget;

import host.SandboxKotlinRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.widget.WidgetConfigHolder;
import a9.WidgetTheme;
import ru.melritra.connect.widget.ui.WidgetConfigActivity;

/** The host's configuration screen of a placed widget keeps the chosen look for that widget and accepts the placement. */
@RunWith(SandboxKotlinRunner.class)
public class WidgetConfigTest {

    @Test
    public void applyKeepsThemeAndTransparencyForTheWidget() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WidgetConfigActivity.class)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 7);
        WidgetConfigActivity activity = Robolectric.buildActivity(WidgetConfigActivity.class, intent).setup().get();
        activity.binding.rbLight.setChecked(true);
        activity.binding.sbBgTransparent.setProgress(40);

        activity.binding.btnApply.performClick();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(7, shadowOf(activity).getResultIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0));
        WidgetConfigHolder saved = new WidgetConfigHolder(activity, activity.localDataSource, 7);
        assertEquals(WidgetTheme.LIGHT, saved.config().getValue());
        // 60 % opaque: alpha 153 of 255.
        assertEquals(153, saved.backgroundColor() >>> 24);
        // The placed widgets are told to redraw.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .anyMatch(i -> "ru.melritra.geely.UPDATED_WIDGET_ACTION".equals(i.getAction())));
    }
}
