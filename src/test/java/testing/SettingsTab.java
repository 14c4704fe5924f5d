package testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.tabs.TabLayout;

import app.fragments.ManagedFragmentAdapter;
import app.resources.ViewIds;
import ru.melritra.connect.MainActivity;
import ru.melritra.connect.R;
import ru.melritra.feature.control.ui.fragments.BluetoothControlFragment;
import ru.melritra.feature.control.ui.fragments.ControlFragment;
import settings.SettingsTabFragment;

/** The settings tab of the control screen a user has in front of them, and taps on its screens. */
public final class SettingsTab {
    private SettingsTab() {
    }

    /** Selects the settings tab of the control screen on top of the activity; its navigation host. */
    public static NavHostFragment open(MainActivity activity) {
        Fragment control = ((NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_container)).getChildFragmentManager().getPrimaryNavigationFragment();
        ManagedFragmentAdapter pages = control instanceof ControlFragment ? ((ControlFragment) control).pagerAdapter
                : ((BluetoothControlFragment) control).pagerAdapter;
        int tab = 0;
        while (!(pages.getItem(tab) instanceof SettingsTabFragment)) tab++;
        ((TabLayout) control.requireView().findViewById(ViewIds.mainTabs)).getTabAt(tab).select();
        shadowOf(Looper.getMainLooper()).idle();
        return (NavHostFragment) pages.getItem(tab).getChildFragmentManager().findFragmentById(ViewIds.nav_settings_fragment);
    }

    /** The screen on top of the tab's navigation. */
    public static View screen(NavHostFragment tab) {
        return tab.getChildFragmentManager().getPrimaryNavigationFragment().requireView();
    }

    /** Taps a row of the screen on top of the tab. */
    public static void tap(NavHostFragment tab, int row) {
        screen(tab).findViewById(row).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
