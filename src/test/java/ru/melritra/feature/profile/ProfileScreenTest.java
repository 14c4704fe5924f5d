package ru.melritra.feature.profile;

import host.SandboxKotlinRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;


import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import app.binding.ProfileBinding;
import app.profile.ProfileFragment2;
import dagger.android.AndroidInjector;
import ru.melritra.connect.MainActivity;
import ru.melritra.feature.profile.ui.ProfileFragment;
import testing.ScreenHost;
import testing.ServerStandIn;

/** The profile page, opened in MainActivity the way the control screen holds it, shows the server's profile. */
@RunWith(SandboxKotlinRunner.class)
public class ProfileScreenTest {

    /** Stands where the control screen holds its pages; it injects nothing. */
    public static class PageHost extends ScreenHost {
        @Override
        public AndroidInjector<Object> androidInjector() {
            return instance -> { };
        }

        @Override
        protected Fragment screen() {
            return new ProfileFragment2();
        }
    }

    @Rule
    public final ServerStandIn server = new ServerStandIn();

    @Before
    public void signIn() throws Exception {
        ServerStandIn.signIn();
    }

    @Test
    public void showsTheProfileKeptByTheServer() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        PageHost host = new PageHost();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, host).commitNow();

        ProfileFragment profile = null;
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // page host > profile page > its navigation host > the profile screen
            Fragment navHost = host.getChildFragmentManager().getFragments().get(0)
                    .getChildFragmentManager().getFragments().get(0);
            if (!navHost.getChildFragmentManager().getFragments().isEmpty()) {
                profile = (ProfileFragment) navHost.getChildFragmentManager().getFragments().get(0);
                if (profile.getFragmentBinding().name.getText().length() > 0) break;
            }
            Thread.sleep(50);
        }
        assertNotNull(profile);
        ProfileBinding binding = profile.getFragmentBinding();
        assertEquals("Иван", binding.name.getText().toString());
        assertEquals("Иванов", binding.lastName.getText().toString());
        assertEquals("Иванович", binding.secondName.getText().toString());
        assertEquals(View.GONE, binding.profileLoading.getVisibility());
        assertTrue(binding.balance.getText().toString().startsWith("350"));
    }
}
