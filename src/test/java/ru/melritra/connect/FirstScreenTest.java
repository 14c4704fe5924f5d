/*
 * Starts MainActivity under Robolectric and checks which screen the navigation graph opens first,
 * depending on whether ServerStandIn has signed in. It also checks that a login through the UI
 * stores a token and moves on to the control screen. After each setup the main looper is idled, so
 * posted navigation has run before the current destination is read.
 */
package ru.melritra.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import host.SandboxKotlinRunner;
import ru.melritra.common.domain.storage.AppStorageImpl;
import testing.ServerStandIn;
import vibration.BaseFragment;

import static org.robolectric.Shadows.shadowOf;

@RunWith(SandboxKotlinRunner.class)
public class FirstScreenTest {

    @Rule
    public ServerStandIn server = new ServerStandIn();

    /**
     * Reads the NavController from the NavHostFragment in nav_host_fragment_container. If the host
     * is missing, this fails with a NullPointerException rather than an assertion.
     */
    private static NavController navController(MainActivity activity) {
        return ((NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_container)).getNavController();
    }

    @Test
    public void withoutATokenOpensLoginThroughTheGraphAndBackLeavesTheApp() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.loginFragment, navController(activity).getCurrentDestination().getId());
        // The screen on show is the host's primary navigation fragment, and its title resource
        // must match what the action bar displays.
        Fragment screen = ((NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_container)).getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(screen instanceof BaseFragment);
        assertEquals(activity.getString(((BaseFragment) screen).getTitle()),
                String.valueOf(activity.getSupportActionBar().getTitle()));

        // The first screen is the bottom of the stack: back closes the activity.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void signedInWithNoUnitChosenOpensTheDevicesList() throws Exception {
        ServerStandIn.signIn();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.devicesFragment, navController(activity).getCurrentDestination().getId());
    }

    @Test
    public void signingInKeepsTheTokenAndOpensTheControlScreen() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        android.view.View root = activity.findViewById(app.res.R.id.loginPanel).getRootView();
        ((android.widget.EditText) root.findViewById(app.res.R.id.login)).setText("demo");
        ((android.widget.EditText) root.findViewById(app.res.R.id.password)).setText("demo-password");
        root.findViewById(app.res.R.id.loginButton).performClick();
        // Sign-in completes asynchronously. The loop therefore sleeps 50 ms and idles the main
        // looper up to 100 times, about 5 seconds in all, and stops as soon as the destination
        // leaves the login screen.
        for (int i = 0; i < 100 && navController(activity).getCurrentDestination().getId() == R.id.loginFragment; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(R.id.controlFragment, navController(activity).getCurrentDestination().getId());
        // A new AppStorageImpl must see the token that the login saved.
        assertNotNull(new AppStorageImpl().getAccessToken());
    }
}
