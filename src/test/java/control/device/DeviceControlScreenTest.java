package control.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewpager.widget.ViewPager;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.resources.ViewIds;
import host.SandboxKotlinRunner;
import ru.melritra.common.base.Response;
import ru.melritra.common.base.SkinTypes;
import ru.melritra.common.domain.entity.device.CommandResult;
import ru.melritra.common.domain.entity.device.Device;
import ru.melritra.common.domain.entity.updates.AdditionalTelemetryType;
import ru.melritra.common.domain.entity.updates.AlarmStatus;
import ru.melritra.common.domain.storage.AppStorageImpl;
import ru.melritra.common.domain.usecase.devices.updates.last.GetLastDeviceStatusRequest;
import ru.melritra.common.domain.usecase.devices.updates.last.GetLastDeviceStatusUseCase;
import ru.melritra.common.domain.usecase.devices.updates.send.UpdatesRequest;
import ru.melritra.common.domain.usecase.devices.updates.send.UpdatesUseCase;
import ru.melritra.common.viewModel.updates.UpdatesViewModel;
import ru.melritra.connect.MainActivity;
import ru.melritra.ui.views.buttons.ControlButtonsView;
import ru.melritra.feature.control.ui.fragments.ControlFragment;
import testing.ServerStandIn;
import testing.SettingsTab;
import testing.Views;

/**
 * The control screen of the current unit in MainActivity (ControlFragment, its first tab the
 * unit's control page), fed by the server stand-in: it shows the unit's status, and holding the
 * centre button sends its command (engine start), which the stand-in stores and the unit's status
 * then shows.
 */
@RunWith(SandboxKotlinRunner.class)
public class DeviceControlScreenTest {

    @Rule
    public final ServerStandIn serverStandIn = new ServerStandIn();

    private ActivityController<MainActivity> controller;

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /**
     * Signs in, chooses the unit (1001, or 1003 that the server does not know) with the sedan
     * picture, and starts MainActivity, which opens the control screen: ControlFragment with the
     * unit's control page as its first tab.
     */
    private ControlFragment openControlScreen(long unit) throws Exception {
        AppStorageImpl storage = ServerStandIn.signIn();
        storage.setCurrentDevice(new Device(unit, "Седан", "alarm", "dxl5000", null, false, false, true));
        storage.setSkinType(SkinTypes.SEDAN);

        // Signed in, MainActivity opens the current unit's control screen.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        ControlFragment control = (ControlFragment) ((NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(ru.melritra.connect.R.id.nav_host_fragment_container))
                .getChildFragmentManager().getPrimaryNavigationFragment();
        return control;
    }

    /** Holds a button of the pad until its timer runs out, then lets it go. */
    @Test
    public void showsTheUnitsStatusAndTheCentreButtonStartsThenStopsTheEngine() throws Exception {
        ControlFragment control = openControlScreen(1001L);
        assertEquals("Седан", ((MainActivity) control.requireActivity()).getSupportActionBar().getTitle().toString());

        // The unit's status from the stand-in: 12.6 V, engine at 18°, engine not running.
        View root = control.requireView();
        TextView voltage = root.findViewById(ViewIds.accum);
        waitFor(() -> "12.6V".contentEquals(voltage.getText()));
        assertEquals("12.6V", voltage.getText().toString());
        assertEquals("18°", ((TextView) root.findViewById(ViewIds.engineTemp)).getText().toString());
        assertEquals(View.GONE, root.findViewById(ViewIds.engineMode).getVisibility());

        // Holding the centre button until its timer runs out sends its command.
        Views.hold(root.findViewById(app.ui.UiIdRes.mainCenterButton));

        // The stand-in stored it: the unit's status now has the engine running.
        assertTrue(engineRunsAtLast(true));
        // And the screen shows it once the updates bring it.
        waitFor(() -> root.findViewById(ViewIds.engineMode).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, root.findViewById(ViewIds.engineMode).getVisibility());

        // With the engine running, the same button carries the stopping command: held again, it stops it.
        waitFor(() -> ((ControlButtonsView) root.findViewById(ViewIds.controlButtons)).getCenterCommand() == 8);
        Views.hold(root.findViewById(app.ui.UiIdRes.mainCenterButton));
        assertFalse(engineRunsAtLast(false));
        waitFor(() -> root.findViewById(ViewIds.engineMode).getVisibility() == View.GONE);
        assertEquals(View.GONE, root.findViewById(ViewIds.engineMode).getVisibility());
        assertEquals(4, ((ControlButtonsView) root.findViewById(ViewIds.controlButtons)).getCenterCommand());
    }

    @Test
    public void aTapOnTheCentreButtonWhereItShowsOpensTheCornerButtons() throws Exception {
        assertACentreTapOpensTheCornerButtons();
    }

    /** A tap where the centre button of unit 1001's pad shows opens the corner buttons. */
    private void assertACentreTapOpensTheCornerButtons() throws Exception {
        View root = openControlScreen(1001L).requireView();
        Views.tapOn(root.findViewById(app.ui.UiIdRes.mainCenterButton));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1f, root.findViewById(app.ui.UiIdRes.topButtons).getAlpha(), 0f);
    }

    /** A touch on the centre button that the screen takes over (a scroll begins) is no tap: the corner buttons stay closed. */
    @Test
    public void aTouchTheScreenTakesOverOpensNoCornerButtons() throws Exception {
        View root = openControlScreen(1001L).requireView();
        View centre = root.findViewById(app.ui.UiIdRes.mainCenterButton);
        long now = SystemClock.uptimeMillis();
        centre.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0));
        centre.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_CANCEL, 10f, 10f, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0f, root.findViewById(app.ui.UiIdRes.topButtons).getAlpha(), 0f);
    }

    @Test
    public void withTheYandexMapHiddenBelowTheCentreButtonTakesATap() throws Exception {
        new AppStorageImpl().setMapType(ru.melritra.common.base.MapType.Yandex);
        assertACentreTapOpensTheCornerButtons();
    }

    @Test
    public void withTheLastEventsBelowThePadTheCentreButtonShowsAndTakesATap() throws Exception {
        new AppStorageImpl().setControlBottomPanelType(ru.melritra.common.base.ControlBottomPanelType.EVENTS);
        assertACentreTapOpensTheCornerButtons();
    }

    @Test
    public void theStatusLineShowsTheGpsBesideTheSim() throws Exception {
        ControlFragment control = openControlScreen(1001L);
        View line = control.requireView().findViewById(ViewIds.topStatusLine);
        waitFor(() -> Views.all(line).stream().anyMatch(view -> view instanceof TextView && "SIM1".contentEquals(((TextView) view).getText())));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Views.all(line).stream().anyMatch(view -> view instanceof TextView && "GPS".contentEquals(((TextView) view).getText()) && view.isShown()));
    }

    /** Whether the stand-in's status of unit 1001 says the engine runs, once it says so as [expected] or time is up. */
    private static boolean engineRunsAtLast(boolean expected) throws Exception {
        UpdatesUseCase updates = new UpdatesUseCase();
        long deadline = System.currentTimeMillis() + 10_000;
        AlarmStatus status = null;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            ServerStandIn.await(c -> updates.execute(new UpdatesRequest(-1L, AdditionalTelemetryType.BASE, false), c));
            status = (AlarmStatus) ((Response.Success<?>) new GetLastDeviceStatusUseCase()
                    .execute(new GetLastDeviceStatusRequest(1001L))).getData();
            if (status.getDeviceState().getEngine() == expected) break;
            Thread.sleep(50);
        }
        return status.getDeviceState().getEngine();
    }

    @Test
    public void theControlPageComesBackAsItWasFromAScreenOnTop() throws Exception {
        ControlFragment control = openControlScreen(1001L);
        DeviceControlFragment page = (DeviceControlFragment) control.pagerAdapter.getFragments().get(0);
        waitFor(() -> "12.6V".contentEquals(((TextView) page.requireView().findViewById(ViewIds.accum)).getText()));
        int skins = ((ViewPager) page.requireView().findViewById(ViewIds.deviceSkinPager)).getAdapter().getCount();

        NavHostFragment.findNavController(control).navigate(ru.melritra.connect.R.id.balanceFragment);
        shadowOf(Looper.getMainLooper()).idle();
        control.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertEquals(skins, ((ViewPager) page.requireView().findViewById(ViewIds.deviceSkinPager)).getAdapter().getCount());
        // The status line names the active SIM (the first) as the user counts.
        View line = page.requireView().findViewById(ViewIds.topStatusLine);
        line.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        line.layout(0, 0, 1080, 200);
        assertTrue(Views.all(line).stream().anyMatch(view -> view instanceof TextView && "SIM1".contentEquals(((TextView) view).getText())));
    }

    /** A map that keeps the lines drawn on it, as the maps behind the page take them: colour, then width. */
    private static final class LineKeepingMap implements app.map2.MapBridge {
        final java.util.List<int[]> lines = new java.util.ArrayList<>();
        public void addCircles(int first, int second, java.util.ArrayList<app.map2.LatLng2> circles) {}
        public void addMarker(int id, android.graphics.drawable.Drawable drawable, String text, app.map2.LatLng2 position, boolean flag, Integer value, boolean secondFlag) {}
        public void addMarkers(int id, app.map2.LatLng2... points) {}
        public void addPolylines(int color, int width, java.util.List<app.map2.LatLng2> points) { lines.add(new int[]{color, width}); }
        public void attach() {}
        public void clear() {}
        public void detach() {}
        public boolean isReady() { return true; }
        public void moveCamera(int first, int second, int third, app.map2.LatLng2 target) {}
    }

    @Test
    public void theTrackComingInIsDrawnOnThePagesMapInTheAppsColour() throws Exception {
        new AppStorageImpl().setMapType(ru.melritra.common.base.MapType.Baidu);
        ControlFragment control = openControlScreen(1001L);
        DeviceControlFragment page = (DeviceControlFragment) control.pagerAdapter.getFragments().get(0);
        java.lang.reflect.Field mapField = DeviceControlFragment.class.getDeclaredField("mapFragment");
        mapField.setAccessible(true);
        waitFor(() -> { try { return mapField.get(page) != null; } catch (IllegalAccessException e) { throw new AssertionError(e); } });
        java.lang.reflect.Field bridge = app.map2.MapFragment.class.getDeclaredField("mapFragment");
        bridge.setAccessible(true);
        LineKeepingMap map = new LineKeepingMap();
        bridge.set(mapField.get(page), map);

        new ViewModelProvider(control).get(UpdatesViewModel.class).getTrackLiveData().postV(java.util.List.of(
                new ru.melritra.common.domain.entity.track.Point(1L, 55.75, 37.61, null),
                new ru.melritra.common.domain.entity.track.Point(2L, 55.76, 37.62, null)));
        waitFor(() -> !map.lines.isEmpty());
        assertEquals(control.requireContext().getColor(app.res.ColorRes.main_dark_color), map.lines.get(0)[0]);
        assertEquals(10, map.lines.get(0)[1]);
    }

    @Test
    public void aRefusedCommandIsToldOnce() throws Exception {
        ControlFragment control = openControlScreen(1003L);
        Views.hold(control.requireView().findViewById(app.ui.UiIdRes.mainCenterButton));
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().dismiss();
        ShadowDialog.reset();

        // Back from a screen on top, the control screen does not tell the old refusal again.
        NavHostFragment.findNavController(control).navigate(ru.melritra.connect.R.id.balanceFragment);
        shadowOf(Looper.getMainLooper()).idle();
        control.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(ShadowDialog.getLatestDialog());
        // Nor when the phone is turned and the screen is made again.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void aCornerButtonSendsTheCommandChosenForItOnTheSettingsTab() throws Exception {
        ControlFragment control = openControlScreen(1001L);
        waitFor(() -> "12.6V".contentEquals(((TextView) control.requireView().findViewById(ViewIds.accum)).getText()));

        // Without a choice the top-left button carries the build's default command (23); the user
        // chooses 34 for it among the control-button settings, then goes back to the control tab.
        SettingsTab.chooseTopLeftCommand((MainActivity) control.requireActivity(), control.getString(ru.melritra.connect.R.string.command_34_title));
        control.fragmentBinding.mainTabs.getTabAt(0).select();
        shadowOf(Looper.getMainLooper()).idle();

        UpdatesViewModel updates = new ViewModelProvider(control).get(UpdatesViewModel.class);
        Views.hold(control.requireView().findViewById(app.ui.UiIdRes.topLeftButton));
        waitFor(() -> updates.getCommandLiveData().getValue() != null);
        CommandResult sent = updates.getCommandLiveData().getValue();
        assertEquals(34, sent.getCommand());
        assertEquals(0, sent.getResultCode());
    }
}
