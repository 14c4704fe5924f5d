/*
 * Checks widget configuration the way a launcher drives it. configureOf reads a provider's
 * widget-info XML through its receiver meta-data and returns the configure attribute. The test
 * asserts that this attribute names WidgetConfigActivity for the top and map widgets, then
 * launches the activity that DeviceStateWidget's info names, for id 7. After the light theme and a
 * transparency are chosen, Apply must finish with RESULT_OK for id 7 and persist both choices for
 * WidgetConfigHolder. It must also broadcast the redraw action, and a widget then placed under id
 * 7 must paint that background colour.
 */
package ru.melritra.connect.widget;

import host.SandboxKotlinRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

import app.main.AppIdRes;
import app.widget.WidgetConfigHolder;
import a9.WidgetTheme;
import ru.melritra.common.domain.entity.device.Device;
import ru.melritra.common.domain.entity.updates.AdditionalTelemetryType;
import ru.melritra.common.domain.usecase.devices.updates.send.UpdatesRequest;
import ru.melritra.common.domain.usecase.devices.updates.send.UpdatesUseCase;
import ru.melritra.connect.widget.ui.DeviceStateTopWidget;
import ru.melritra.connect.widget.ui.DeviceStateWidget;
import ru.melritra.connect.widget.ui.SingleMapWidget;
import ru.melritra.connect.widget.ui.WidgetConfigActivity;
import testing.ServerStandIn;
import testing.WidgetHost;

/**
 * Each widget's info names its configuration screen, as a launcher reads it when the widget is placed; that
 * screen keeps the chosen look for that widget and accepts the placement.
 */
@RunWith(SandboxKotlinRunner.class)
public class WidgetConfigTest {

    @Rule
    public final ServerStandIn server = new ServerStandIn();

    /** The configuration activity that the widget info of this provider names, as the launcher's host reads it. */
    private static String configureOf(Class<?> provider) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // GET_META_DATA is required; without it the returned receiver info carries no metaData and
        // the next line cannot read the resource id.
        ActivityInfo receiver = app.getPackageManager()
                .getReceiverInfo(new ComponentName(app, provider), PackageManager.GET_META_DATA);
        // The meta-data stored under the appwidget-provider key is the XML resource id of the
        // widget info.
        XmlResourceParser info = app.getResources().getXml(receiver.metaData.getInt(AppWidgetManager.META_DATA_APPWIDGET_PROVIDER));
        // Skips the document start and any other events up to the first start tag, the root
        // element of the widget info.
        while (info.next() != XmlPullParser.START_TAG) { }
        // The attribute is looked up in the Android XML namespace; null comes back when the info
        // declares no configure screen.
        return info.getAttributeValue("http://schemas.android.com/apk/res/android", "configure");
    }

    @Test
    public void placingAWidgetOpensItsConfigurationWhichKeepsThemeAndTransparency() throws Exception {
        for (Class<?> provider : new Class<?>[] {DeviceStateTopWidget.class, SingleMapWidget.class}) {
            assertEquals(WidgetConfigActivity.class.getName(), configureOf(provider));
        }
        // Placing a widget: the launcher starts the configuration screen its info names, for the new id.
        Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE)
                .setClassName(RuntimeEnvironment.getApplication(), configureOf(DeviceStateWidget.class))
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 7);
        // The activity class comes from the intent's component, so a configure value naming
        // another class fails here through asSubclass.
        WidgetConfigActivity activity = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(WidgetConfigActivity.class), intent).setup().get();
        // rbLight is the choice the WidgetTheme.LIGHT assertion below expects.
        activity.binding.rbLight.setChecked(true);
        // The bar sets transparency, so 40 here is what the 60 % opacity check below expects.
        activity.binding.sbBgTransparent.setProgress(40);

        activity.binding.btnApply.performClick();

        // Apply must both finish and set the result a host waits for, carrying the same widget id
        // 7.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(7, shadowOf(activity).getResultIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0));
        // A new holder for id 7 reads back what Apply stored through the activity's
        // localDataSource. backgroundColor() is an ARGB int, so an unsigned shift right by 24
        // leaves only the alpha byte, 0 to 255.
        WidgetConfigHolder saved = new WidgetConfigHolder(activity, activity.localDataSource, 7);
        assertEquals(WidgetTheme.LIGHT, saved.config().getValue());
        // 60 % opaque: alpha 153 of 255.
        assertEquals(153, saved.backgroundColor() >>> 24);
        // The placed widgets are told to redraw.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .anyMatch(i -> "ru.melritra.geely.UPDATED_WIDGET_ACTION".equals(i.getAction())));

        // The placed widget draws the unit's status on the chosen background.
        ServerStandIn.signIn().setCurrentDevice((Device) ServerStandIn.devices().get(0));
        // A status is stored before placing, so the widget has the unit's status to draw on the
        // chosen background.
        ServerStandIn.await(c -> new UpdatesUseCase().execute(new UpdatesRequest(-1L, AdditionalTelemetryType.BASE, false), c));
        View widget = WidgetHost.place(RuntimeEnvironment.getApplication(), DeviceStateWidget.class, 7);
        // The background must be a ColorDrawable whose colour, alpha included, equals what the
        // holder reports for id 7.
        assertEquals(saved.backgroundColor(), ((ColorDrawable) widget.findViewById(AppIdRes.rlBackground).getBackground()).getColor());
    }
}
