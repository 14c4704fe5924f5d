package ru.melritra.connect;

import static org.junit.Assert.assertNotNull;

import org.junit.Ignore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InjectionTest {

    @Ignore("App builds AppComponent once app/di2 compiles: it waits for the data layer and the screens")
    @Test
    public void mainActivityStartedFromAppIsInjected() {
        App app = (App) RuntimeEnvironment.getApplication();
        assertNotNull(app.androidInjector());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNotNull(activity.androidInjector);
    }
}
