package ru.melritra.feature.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.binding.ProfileBinding;
import app.profile.ProfileFragment2;
import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import ru.melritra.common.base.Response;
import ru.melritra.common.data.repository.ApiRepository;
import ru.melritra.common.data.source.network.ApiSettings;
import ru.melritra.common.domain.storage.AppStorageImpl;
import ru.melritra.connect.MainActivity;
import ru.melritra.feature.profile.ui.ProfileFragment;
import telematics.TelematicsServer;

/** The profile page, opened in MainActivity the way the control screen holds it, shows the server's profile. */
@RunWith(RobolectricTestRunner.class)
public class ProfileScreenTest {

    /** Stands where the control screen holds its pages; it injects nothing. */
    public static class PageHost extends Fragment implements HasAndroidInjector {
        @Override
        public AndroidInjector<Object> androidInjector() {
            return instance -> { };
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            FrameLayout view = new FrameLayout(requireContext());
            view.setId(View.generateViewId());
            return view;
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            getChildFragmentManager().beginTransaction().add(view.getId(), new ProfileFragment2()).commitNow();
        }
    }

    private TelematicsServer server;

    @Before
    public void startServer() throws Exception {
        server = TelematicsServer.start(0, Paths.get("stubs/server/seed.json"));
        ApiSettings.setBaseUrl(server.getBaseUrl());
        ApiSettings.setWsUrl(server.getWsUrl());
        Response.Success<?> token = (Response.Success<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> ApiRepository.getInstance().getUserRepository().login("demo", "demo-password", c));
        new AppStorageImpl().setAccessToken((String) token.getData());
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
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
