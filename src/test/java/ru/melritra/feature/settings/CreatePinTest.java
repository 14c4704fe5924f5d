/*
 * Types a PIN on the create-PIN screen and then checks that a later start puts a PIN screen over
 * the app until that code is typed. The first test makes the create-PIN screen the start of the
 * settings graph and enters the code. It restarts MainActivity, sends a tap at one of the control
 * screen's tabs, recreates the activity, and types a wrong code and then the right one. The second
 * test reaches the same screen through the settings tab's rows and checks the action bar across a
 * recreate. Each step idles the main looper so the queued navigation and fragment work runs before
 * anything is asserted.
 */
package ru.melritra.feature.settings;

import host.SandboxKotlinRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import com.google.android.material.tabs.TabLayout;

import ru.melritra.common.domain.entity.device.Device;
import ru.melritra.common.domain.storage.AppStorageImpl;
import ru.melritra.connect.MainActivity;
import ru.melritra.connect.PinFragment;
import ru.melritra.connect.R;
import ru.melritra.feature.control.ui.fragments.ControlFragment;
import testing.ServerStandIn;
import testing.Views;

/**
 * A PIN code typed twice on the create-PIN screen is kept as the app's PIN; the next start asks for it over
 * the app's screens, which take no touch until the right code is typed, also once the phone is turned.
 */
@RunWith(SandboxKotlinRunner.class)
public class CreatePinTest {

    /**
     * JUnit builds a new test-class instance for each test, so each test gets its own
     * ServerStandIn through this rule.
     */
    @Rule
    public final ServerStandIn server = new ServerStandIn();

    /**
     * Clicks one keypad button per character of the code, each found by its text, then the unlock
     * button. For "1111" the "1" button is clicked four times. It idles the main looper last so
     * the screen has reacted before the caller asserts.
     */
    private static void type(View screen, String code, String unlock) {
        for (char digit : code.toCharArray()) Views.button(screen, String.valueOf(digit)).performClick();
        Views.button(screen, unlock).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pinTypedTwiceIsKeptAndThenGuardsTheApp() throws Exception {
        // setup() takes the activity through create, start and resume, so its navigation host
        // fragment exists below.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_container);
        NavController navController = host.getNavController();
        // The settings graph is inflated and given createPinFragment as its start, so setting it
        // opens the create-PIN screen directly without tapping through the settings rows.
        NavGraph graph = navController.getNavInflater().inflate(R.xml.feature_app_settings_nav_graph);
        graph.setStartDestination(R.id.createPinFragment);
        navController.setGraph(graph, null);
        shadowOf(Looper.getMainLooper()).idle();

        // The primary navigation fragment is the screen the host currently shows; requireView
        // throws if it has no view yet.
        View screen = host.getChildFragmentManager().getPrimaryNavigationFragment().requireView();
        // The loop runs twice, and each round types 1, 9, 8, 4 and presses the button with the
        // next_label text.
        for (int round = 0; round < 2; round++) {
            for (String digit : new String[]{"1", "9", "8", "4"}) {
                Views.button(screen, digit).performClick();
            }
            Views.button(screen, activity.getString(R.string.next_label)).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }

        // The code is read back through a new AppStorageImpl instance rather than from the screen.
        assertEquals("1984", new AppStorageImpl().getPinCode());

        // Signed in, the next start shows the PIN screen over the control screen.
        ServerStandIn.signIn().setCurrentDevice((Device) ServerStandIn.devices().get(0));
        // The first activity is finished before the second is built. visible() attaches the new
        // window, so window locations and decor-view touch dispatch below work.
        activity.finish();
        ActivityController<MainActivity> nextController = Robolectric.buildActivity(MainActivity.class).setup().visible();
        MainActivity next = nextController.get();
        shadowOf(Looper.getMainLooper()).idle();
        ControlFragment control = (ControlFragment) ((NavHostFragment) next.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_container)).getChildFragmentManager().getPrimaryNavigationFragment();
        // The PIN screen is looked up in the activity's content container, not in the navigation
        // host, so it sits beside the control screen, which is still primary.
        Fragment pin = next.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertTrue(pin instanceof PinFragment);

        // A tap where a tab of the control screen lies, beside the keypad, reaches nothing below.
        TabLayout tabs = control.fragmentBinding.mainTabs;
        int selected = tabs.getSelectedTabPosition();
        // The TabLayout's first child holds the tab views. The tab that is not selected is picked
        // (index 1 when 0 is selected, else 0), so a tap that got through would change the
        // selection.
        View otherTab = ((ViewGroup) tabs.getChildAt(0)).getChildAt(selected == 0 ? 1 : 0);
        int[] at = new int[2];
        otherTab.getLocationInWindow(at);
        // This is the tab's centre in window coordinates, matching what the decor view receives.
        float x = at[0] + otherTab.getWidth() / 2f, y = at[1] + otherTab.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A DOWN and an UP at the same point, 50 ms apart, form a tap. They are sent to the decor
        // view so the whole hierarchy, PIN screen included, sees them.
        next.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        next.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        // An unchanged selection shows the touch never reached the tab below.
        assertEquals(selected, tabs.getSelectedTabPosition());

        // Turned, the phone shows the PIN screen made again. A wrong code leaves it up; the right one opens the app.
        nextController.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        pin = nextController.get().getSupportFragmentManager().findFragmentById(android.R.id.content);
        String unlock = next.getString(app.res.StringIds.sign_in_pf);
        type(pin.requireView(), "1111", unlock);
        // After the wrong code the fragment is still added; after the right code it is removed.
        assertTrue(pin.isAdded());
        type(pin.requireView(), "1984", unlock);
        assertFalse(pin.isAdded());
    }

    @Test
    public void theCreatePinScreenKeepsTheActionBarHiddenWhenThePhoneTurns() throws Exception {
        ServerStandIn.signIn().setCurrentDevice((Device) ServerStandIn.devices().get(0));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment tab = testing.SettingsTab.open(controller.get());
        testing.SettingsTab.tap(tab, R.id.appSettings);
        // Tapping enablePin in the app settings leads to the create-PIN screen, and the action bar
        // must be hidden both before and after the recreate.
        testing.SettingsTab.tap(tab, R.id.enablePin);
        assertFalse(controller.get().getSupportActionBar().isShowing());
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(controller.get().getSupportActionBar().isShowing());
    }
}
