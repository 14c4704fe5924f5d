package control.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import java.nio.file.Paths;
import java.time.Duration;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import javax.inject.Provider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import app.resources.ViewIds;
import dagger.android.AndroidInjector;
import host.SandboxKotlinRunner;
import dagger.android.DispatchingAndroidInjector_Factory;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import remoteconfig.RemoteConfigImpl;
import ru.melritra.common.base.Response;
import ru.melritra.common.base.SkinTypes;
import ru.melritra.common.data.repository.ApiRepository;
import ru.melritra.common.data.source.local.AppLocalDataSource;
import ru.melritra.common.data.source.network.ApiSettings;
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
import telematics.TelematicsServer;

/**
 * The control screen of the current unit in MainActivity, fed by the server stand-in: it shows the
 * unit's status, and holding the centre button sends its command (engine start), which the
 * stand-in stores and the unit's status then shows.
 */
@RunWith(SandboxKotlinRunner.class)
public class DeviceControlScreenTest {

    /**
     * The control tab's place. In the app ControlFragment's pager holds the screen; ControlFragment
     * does not build yet (its NAV, climate, settings and profile tabs are still out), so this plain
     * tab stands in for it: the screen takes the updates view model of the fragment it sits in.
     */
    public static class ControlTabHost extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            FrameLayout frame = new FrameLayout(inflater.getContext());
            frame.setId(View.generateViewId());
            return frame;
        }
    }

    private TelematicsServer server;

    @Before
    public void startServer() throws Exception {
        server = TelematicsServer.start(0, Paths.get("stubs/server/seed.json"));
        ApiSettings.setBaseUrl(server.getBaseUrl());
        ApiSettings.setWsUrl(server.getWsUrl());
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** Signs in, chooses unit 1001 with the sedan picture, and opens its control screen. */
    private DeviceControlFragment openControlScreen(ControlTabHost tab, Integer topLeftCommand) throws Exception {
        Response.Success<?> token = (Response.Success<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> ApiRepository.getInstance().getUserRepository().login("demo", "demo-password", c));
        AppStorageImpl storage = new AppStorageImpl();
        storage.setAccessToken((String) token.getData());
        storage.setCurrentDevice(new Device(1001L, "Седан", "alarm", "dxl5000", null, false, false, true));
        storage.setSkinType(SkinTypes.SEDAN);
        storage.setTopLeftCommand(topLeftCommand);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The app's graph does not build yet; this injector does for the control screen what its
        // members injector (RootInjector) does.
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> factories = new HashMap<>();
        factories.put(DeviceControlFragment.class, () -> (AndroidInjector.Factory<Object>) instance -> target -> {
            DeviceControlFragment fragment = (DeviceControlFragment) target;
            fragment.remoteConfig = new RemoteConfigImpl();
            fragment.localDataSource = new AppLocalDataSource();
        });
        activity.androidInjector = DispatchingAndroidInjector_Factory.newInstance(factories, Collections.emptyMap());

        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        DeviceControlFragment screen = new DeviceControlFragment();
        tab.getChildFragmentManager().beginTransaction().add(tab.requireView().getId(), screen).commitNow();
        screen.setUserVisibleHint(true);
        return screen;
    }

    /** Holds a button of the pad until its timer runs out, then lets it go. */
    private static void hold(View button) {
        long now = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1300));
        button.dispatchTouchEvent(MotionEvent.obtain(now, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10f, 10f, 0));
    }

    @Test
    public void showsTheUnitsStatusAndTheCentreButtonStartsTheEngine() throws Exception {
        ControlTabHost tab = new ControlTabHost();
        DeviceControlFragment screen = openControlScreen(tab, null);
        assertEquals("Седан", ((MainActivity) screen.requireActivity()).getSupportActionBar().getTitle().toString());

        // The unit's status from the stand-in: 12.6 V, engine at 18°, engine not running.
        View root = screen.requireView();
        TextView voltage = root.findViewById(ViewIds.accum);
        waitFor(() -> "12.6V".contentEquals(voltage.getText()));
        assertEquals("12.6V", voltage.getText().toString());
        assertEquals("18°", ((TextView) root.findViewById(ViewIds.engineTemp)).getText().toString());
        assertEquals(View.GONE, root.findViewById(ViewIds.engineMode).getVisibility());

        // Holding the centre button until its timer runs out sends its command.
        hold(root.findViewById(app.ui.UiIdRes.mainCenterButton));

        // The stand-in stored it: the unit's status now has the engine running.
        UpdatesUseCase updates = new UpdatesUseCase();
        long deadline = System.currentTimeMillis() + 10_000;
        AlarmStatus status = null;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, c) -> updates.execute(new UpdatesRequest(-1L, AdditionalTelemetryType.BASE, false), c));
            status = (AlarmStatus) ((Response.Success<?>) new GetLastDeviceStatusUseCase()
                    .execute(new GetLastDeviceStatusRequest(1001L))).getData();
            if (status.getDeviceState().getEngine()) break;
            Thread.sleep(50);
        }
        assertTrue(status.getDeviceState().getEngine());
        // And the screen shows it once the updates bring it.
        waitFor(() -> root.findViewById(ViewIds.engineMode).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, root.findViewById(ViewIds.engineMode).getVisibility());
    }

    @Test
    public void aCornerButtonSendsTheCommandChosenForIt() throws Exception {
        // Without a choice the top-left button carries the build's default command (23); here the
        // user chose 33 for it.
        ControlTabHost tab = new ControlTabHost();
        DeviceControlFragment screen = openControlScreen(tab, 33);
        waitFor(() -> "12.6V".contentEquals(((TextView) screen.requireView().findViewById(ViewIds.accum)).getText()));

        UpdatesViewModel updates = new ViewModelProvider(tab).get(UpdatesViewModel.class);
        hold(screen.requireView().findViewById(app.ui.UiIdRes.topLeftButton));
        waitFor(() -> updates.getCommandLiveData().getValue() != null);
        CommandResult sent = updates.getCommandLiveData().getValue();
        assertEquals(33, sent.getCommand());
        assertEquals(0, sent.getResultCode());
    }
}
