package testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import java.util.function.BooleanSupplier;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.tabs.TabLayout;

import org.robolectric.shadows.ShadowAlertDialog;

import app.fragments.ManagedFragmentAdapter;
import app.resources.ViewIds;
import ru.melritra.connect.MainActivity;
import ru.melritra.connect.R;
import ru.melritra.feature.control.ui.fragments.BluetoothControlFragment;
import ru.melritra.feature.control.ui.fragments.ControlFragment;
import ru.melritra.ui.views.settings.SettingsSliderView;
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

    /** Taps a row of the screen on top of the tab; the screen it opens. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T openRow(NavHostFragment tab, int row) {
        tap(tab, row);
        return (T) tab.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Back from the screen on top of the tab. */
    /** Chooses the command titled [title] for the control pad's top-left button on the settings tab. */
    public static void chooseTopLeftCommand(MainActivity activity, String title) {
        androidx.recyclerview.widget.RecyclerView list = SettingsTab.<ru.melritra.feature.settings.ui.buttons.ControlButtonsFragment>openRow(open(activity), R.id.controlButtons)
                .fragmentBinding.topLeftCommands;
        list.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 500, 3000);
        Views.all(list).stream().filter(row -> row instanceof android.widget.TextView && title.contentEquals(((android.widget.TextView) row).getText()))
                .findFirst().get().performClick();
    }

    public static void back(NavHostFragment tab) {
        tab.getNavController().popBackStack();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The page of [type] among a screen's own pages. */
    public static <T> T page(Fragment screen, Class<T> type) {
        return type.cast(screen.getChildFragmentManager().getFragments().stream()
                .filter(page -> page.getClass() == type).findFirst().get());
    }

    /** Types [text] in the slider's value dialog, as a tap on its value opens it. */
    public static void type(SettingsSliderView slider, String text) {
        slider.getBinding().value.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(text);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the app run until [condition] holds; fails after 10 s. */
    public static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() >= end) throw new AssertionError("timed out waiting for " + what);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Each row {row id, destination id} opens its destination in the tab; back returns to the menu. */
    public static void assertRowsOpen(NavHostFragment tab, int[][] rows) {
        for (int[] row : rows) {
            tap(tab, row[0]);
            org.junit.Assert.assertEquals(tab.getResources().getResourceName(row[0]), row[1],
                    tab.getNavController().getCurrentDestination().getId());
            back(tab);
        }
    }
}
