package ru.melritra.feature.settings;

import host.SandboxKotlinRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import ru.melritra.common.domain.storage.AppStorageImpl;
import ru.melritra.connect.MainActivity;
import ru.melritra.connect.R;
import testing.Views;

/** A PIN code typed twice on the create-PIN screen is kept as the app's PIN. */
@RunWith(SandboxKotlinRunner.class)
public class CreatePinTest {

    @Test
    public void pinTypedTwiceIsKept() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_container);
        NavController navController = host.getNavController();
        NavGraph graph = navController.getNavInflater().inflate(R.xml.feature_app_settings_nav_graph);
        graph.setStartDestination(R.id.createPinFragment);
        navController.setGraph(graph, null);
        shadowOf(Looper.getMainLooper()).idle();

        View screen = host.getChildFragmentManager().getPrimaryNavigationFragment().requireView();
        for (int round = 0; round < 2; round++) {
            for (String digit : new String[]{"1", "9", "8", "4"}) {
                Views.button(screen, digit).performClick();
            }
            Views.button(screen, activity.getString(R.string.next_label)).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals("1984", new AppStorageImpl().getPinCode());
    }
}
