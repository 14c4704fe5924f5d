/*
 * Checks the profile screen inside the control screen's profile tab: the fields read from the
 * server, a failed pull-to-refresh that keeps them, sign-out that makes the next start open the
 * login screen, and a profile never read whose loading indicator still ends. openProfile selects
 * the tab and polls until the ProfileFragment exists and a caller's predicate holds on its
 * binding. refreshWithTheServerAway points ApiSettings at an unreachable base URL, fires the swipe
 * listener and waits for the loading view to be gone. The base URL is global, so each change to it
 * is undone in a finally block.
 */
package ru.melritra.feature.profile;

import host.SandboxKotlinRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.lang.reflect.Field;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import app.binding.ProfileBinding;
import app.profile.ProfileFragment2;
import ru.melritra.common.data.source.network.ApiSettings;
import ru.melritra.common.domain.entity.device.Device;
import ru.melritra.connect.MainActivity;
import ru.melritra.feature.control.ui.fragments.ControlFragment;
import ru.melritra.feature.profile.ui.ProfileFragment;
import testing.ServerStandIn;

/** The profile page of the control screen in MainActivity shows the server's profile, refreshes it and signs out. */
@RunWith(SandboxKotlinRunner.class)
public class ProfileScreenTest {

    @Rule
    public final ServerStandIn server = new ServerStandIn();

    /** Starts the app signed in; the user chooses the control screen's profile tab; its screen once [shown] holds. */
    private static ProfileFragment openProfile(MainActivity activity, java.util.function.Predicate<ProfileBinding> shown) throws Exception {
        ControlFragment control = (ControlFragment) ((NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(ru.melritra.connect.R.id.nav_host_fragment_container))
                .getChildFragmentManager().getPrimaryNavigationFragment();
        Fragment page = control.pagerAdapter.getFragments().stream()
                .filter(f -> f instanceof ProfileFragment2).findFirst().get();
        control.fragmentBinding.mainTabs.getTabAt(control.pagerAdapter.getFragments().indexOf(page)).select();

        ProfileFragment profile = null;
        // Up to 100 rounds of 50 ms; the nav host may have no child yet, so such rounds are
        // skipped.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // profile page > its navigation host > the profile screen
            Fragment navHost = page.getChildFragmentManager().getFragments().get(0);
            if (!navHost.getChildFragmentManager().getFragments().isEmpty()) {
                profile = (ProfileFragment) navHost.getChildFragmentManager().getFragments().get(0);
                // If the predicate never holds, the last screen found is returned anyway, and null
                // only fails the assertion below when no screen appeared at all.
                if (shown.test(profile.getFragmentBinding())) break;
            }
            Thread.sleep(50);
        }
        assertNotNull(profile);
        return profile;
    }

    /** A pull to refresh while the server is out of reach, until the loading ends or time is up. */
    private static void refreshWithTheServerAway(ProfileBinding binding) throws Exception {
        String reachable = ApiSettings.getBaseUrl();
        // Port 1 on the loopback host takes no connections, so the refresh's request fails.
        ApiSettings.setBaseUrl("http://127.0.0.1:1");
        try {
            // SwipeRefreshLayout keeps its listener in the private field mListener; calling it
            // directly runs the same refresh as a pull without a touch gesture.
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(binding.swipeRefresh)).onRefresh();
            // Waits up to 100 rounds of 50 ms for the loading view to be gone; the callers assert
            // that it is.
            for (int i = 0; i < 100 && binding.profileLoading.getVisibility() != View.GONE; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
        } finally {
            // Restored even when reflection or the wait throws, so later code talks to the
            // reachable server again.
            ApiSettings.setBaseUrl(reachable);
        }
    }

    @Test
    public void showsTheProfileKeptByTheServer() throws Exception {
        ServerStandIn.signIn().setCurrentDevice((Device) ServerStandIn.devices().get(0));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The predicate waits for a non-empty name, meaning the server's profile has been shown.
        ProfileBinding binding = openProfile(activity, shown -> shown.name.getText().length() > 0).getFragmentBinding();
        assertEquals("Иван", binding.name.getText().toString());
        assertEquals("Иванов", binding.lastName.getText().toString());
        assertEquals("Иванович", binding.secondName.getText().toString());
        assertEquals(View.GONE, binding.profileLoading.getVisibility());
        // Only the leading digits are checked, so the text that follows the amount may vary.
        assertTrue(binding.balance.getText().toString().startsWith("350"));

        // A pull to refresh while the server is out of reach keeps the profile read before.
        refreshWithTheServerAway(binding);
        assertEquals(View.GONE, binding.profileLoading.getVisibility());
        assertEquals("Иван", binding.name.getText().toString());

        // "Выйти": the phone forgets the session, so the next start opens the login screen.
        binding.logout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.finish();
        MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ru.melritra.connect.R.id.loginFragment, ((NavHostFragment) next.getSupportFragmentManager()
                .findFragmentById(ru.melritra.connect.R.id.nav_host_fragment_container))
                .getNavController().getCurrentDestination().getId());
    }

    @Test
    public void aProfileNeverReadEndsItsLoadingWhenARefreshFails() throws Exception {
        ServerStandIn.signIn().setCurrentDevice((Device) ServerStandIn.devices().get(0));
        String reachable = ApiSettings.getBaseUrl();
        // Unreachable from the start, so the profile is never read.
        ApiSettings.setBaseUrl("http://127.0.0.1:1");
        ProfileBinding binding;
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            // The predicate accepts the screen as soon as it exists, since no data will ever
            // arrive.
            binding = openProfile(activity, shown -> true).getFragmentBinding();
        } finally {
            // Restored before the refresh, which sets the unreachable URL again on its own.
            ApiSettings.setBaseUrl(reachable);
        }
        refreshWithTheServerAway(binding);
        assertEquals(View.GONE, binding.profileLoading.getVisibility());
        // An empty balance shows that nothing was ever filled in from the server.
        assertEquals("", binding.balance.getText().toString());
    }
}
