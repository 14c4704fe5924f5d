/*
 * Starts the app under Robolectric and checks that the running Application is App. It then builds
 * MainActivity through its full lifecycle and checks that its toolbar is shown and serves as the
 * support action bar.
 */
package ru.melritra.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import app.main.AppIdRes;
import host.SandboxKotlinRunner;

@RunWith(SandboxKotlinRunner.class)
public class StartTest {

    @Test
    public void startsAppThenMainActivityWithItsToolbar() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View toolbar = activity.findViewById(AppIdRes.toolbar);
        assertNotNull(toolbar);
        assertEquals(View.VISIBLE, toolbar.getVisibility());
        // A non-null support action bar shows that the toolbar was installed as the action bar,
        // not only inflated.
        assertNotNull(activity.getSupportActionBar());
    }
}
