package app.events.ui;

import host.SandboxKotlinRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import ru.melritra.common.base.MapType;
import ru.melritra.common.domain.entity.device.Device;
import ru.melritra.common.domain.storage.AppStorageImpl;
import ru.melritra.common.viewModel.history.HistoryViewModel;
import ru.melritra.connect.MainActivity;
import ru.melritra.feature.control.ui.fragments.ControlFragment;
import testing.ServerStandIn;

/**
 * The history screen in MainActivity, for a unit of the server stand-in: it lists the unit's
 * feed under a day header, a tap on an event opens the sheet with the event's time and name, and
 * a tap on a trip draws its track on the map; the filter dialog narrows the feed and shows the
 * kinds in force.
 */
@RunWith(SandboxKotlinRunner.class)
public class HistoryScreenTest {

    @Rule
    public final ServerStandIn server = new ServerStandIn();

    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    /** Signs in, chooses the unit and opens its history through the control screen's tab. */
    private HistoryFragment openHistory(Device device, int rows) throws Exception {
        AppStorageImpl storage = ServerStandIn.signIn();
        storage.setCurrentDevice(device);
        storage.setMapType(MapType.Yandex);

        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        // Signed in, the app opens the unit's control screen; the user chooses its history tab.
        ControlFragment control = (ControlFragment) ((NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(ru.melritra.connect.R.id.nav_host_fragment_container))
                .getChildFragmentManager().getPrimaryNavigationFragment();
        HistoryFragment fragment = (HistoryFragment) control.pagerAdapter.getFragments().stream()
                .filter(page -> page instanceof HistoryFragment).findFirst().get();
        control.fragmentBinding.mainTabs.getTabAt(control.pagerAdapter.getFragments().indexOf(fragment)).select();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = fragment.fragmentBinding.historyListView;
        waitFor(() -> list.getAdapter().getItemCount() >= rows);
        assertEquals(rows, list.getAdapter().getItemCount());
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return fragment;
    }

    private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        waitFor(condition, 10_000);
    }

    private static void waitFor(java.util.function.BooleanSupplier condition, long millis) throws InterruptedException {
        long deadline = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void listsTheUnitsEventsAndOpensOne() throws Exception {
        // One day header and the three events of unit 1001, newest first.
        HistoryFragment fragment = openHistory(new Device(1001L, "Седан", "alarm", "dxl5000", null, false, false, true), 4);
        assertEquals("Седан", activity.getSupportActionBar().getTitle().toString());

        RecyclerView.ViewHolder first = fragment.fragmentBinding.historyListView.findViewHolderForAdapterPosition(1);
        String title = ((TextView) first.itemView.findViewById(app.resources.ViewIds.title)).getText().toString();
        assertTrue(title, title.endsWith("Событие 1.1"));

        first.itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(title, fragment.fragmentBinding.eventName.getText().toString());
        // The event's readings show with their icons.
        assertNotNull(fragment.fragmentBinding.accumIcon.getDrawable());

        // Back from a screen on top, the sheet is closed: the next Back leaves the app.
        ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(ru.melritra.connect.R.id.nav_host_fragment_container))
                .getNavController().navigate(ru.melritra.connect.R.id.balanceFragment);
        shadowOf(Looper.getMainLooper()).idle();
        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void opensATripWithItsTrackOnTheMap() throws Exception {
        // Unit 1002's feed is one trip; a tap draws its track (four points) on the map.
        HistoryFragment fragment = openHistory(new Device(1002L, "Трекер", "nav", "nav08", null, false, true, false), 2);
        fragment.fragmentBinding.historyListView.findViewHolderForAdapterPosition(1).itemView.performClick();
        waitFor(() -> fragment.fragmentBinding.trackLoadingView.getVisibility() == View.GONE);

        assertTrue(fragment.fragmentBinding.eventName.getText().toString().contains("12.4"));
        java.lang.reflect.Field polylines = app.map.MapFragment.class.getDeclaredField("polylines");
        polylines.setAccessible(true);
        assertEquals(1, ((java.util.List<?>) polylines.get(fragment.getMapManager().getMap())).size());
    }

    /** Opens the filter dialog through the screen's button; its list holds the kinds, ticked as in force. */
    private static AlertDialog openFilters(HistoryFragment fragment) {
        fragment.fragmentBinding.filter.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ((FiltersFragment) fragment.getChildFragmentManager().findFragmentByTag("filters")).getDialog();
    }

    /** Ticks or unticks the kinds at [positions], then presses [button]. */
    private static void choose(AlertDialog dialog, int button, int... positions) {
        ListView kinds = dialog.getListView();
        for (int position : positions) kinds.performItemClick(kinds.getChildAt(position), position, position);
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Toggles the kinds at [positions] and confirms; the feed reloads and shows [rows] rows, each event once. */
    private static void applyFilters(HistoryFragment fragment, int rows, int... positions) throws Exception {
        choose(openFilters(fragment), AlertDialog.BUTTON_POSITIVE, positions);
        RecyclerView list = fragment.fragmentBinding.historyListView;
        waitFor(() -> !fragment.historyVM.historyStateLiveData().getValue().isLoading()
                && list.getAdapter().getItemCount() == rows);
        // A second load of the same filter would add the events again.
        waitFor(() -> list.getAdapter().getItemCount() != rows, 1_000);
        assertEquals(rows, list.getAdapter().getItemCount());
    }

    @Test
    public void filtersTheFeedAndShowsTheFilterInForce() throws Exception {
        HistoryFragment fragment = openHistory(new Device(1001L, "Седан", "alarm", "dxl5000", null, false, false, true), 4);
        // Kinds: alarms, OBD, service, tracks. Tracks only: unit 1001 has none.
        applyFilters(fragment, 0, 3);
        AlertDialog dialog = openFilters(fragment);
        assertEquals("[false, false, false, true]", ticks(dialog));
        // Cancelled, a new choice leaves the filter in force.
        choose(dialog, AlertDialog.BUTTON_NEGATIVE, 3, 0);
        // Alarms instead: the day header and the three events, once each.
        applyFilters(fragment, 4, 3, 0);
        assertEquals("[true, false, false, false]", ticks(openFilters(fragment)));
        // Turned with the dialog open, the screen made again has no dialog left without its list.
        ShadowDialog.reset();
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aChoiceOnAFixedSizeListApplies() throws Exception {
        HistoryFragment fragment = openHistory(new Device(1001L, "Седан", "alarm", "dxl5000", null, false, false, true), 4);
        FiltersFragment filters = new FiltersFragment();
        filters.show(java.util.Arrays.asList(HistoryViewModel.FILTER_ALARM, HistoryViewModel.FILTER_OBD), false,
                fragment.getChildFragmentManager());
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) filters.getDialog();
        assertEquals("[true, true, false, false]", ticks(dialog));
        choose(dialog, AlertDialog.BUTTON_POSITIVE, 1);
        assertTrue(!dialog.isShowing());
    }

    private static String ticks(AlertDialog dialog) {
        ListView kinds = dialog.getListView();
        java.util.List<Boolean> ticks = new java.util.ArrayList<>();
        for (int i = 0; i < kinds.getCount(); i++) ticks.add(kinds.isItemChecked(i));
        return ticks.toString();
    }
}
