package ru.melritra.common.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Paths;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import ru.melritra.common.base.Response;
import ru.melritra.common.data.repository.ApiRepository;
import ru.melritra.common.data.repository.DeviceRepository;
import ru.melritra.common.data.source.network.ApiSettings;
import ru.melritra.common.domain.entity.events.DeviceEvent;
import ru.melritra.common.domain.entity.settings.NavSettings;
import ru.melritra.common.domain.entity.updates.AdditionalTelemetryType;
import ru.melritra.common.domain.entity.updates.AlarmStatus;
import ru.melritra.common.domain.storage.AppStorageImpl;
import ru.melritra.common.domain.usecase.devices.updates.last.GetLastDeviceStatusRequest;
import ru.melritra.common.domain.usecase.devices.updates.last.GetLastDeviceStatusUseCase;
import ru.melritra.common.domain.usecase.devices.updates.send.UpdatesRequest;
import ru.melritra.common.domain.usecase.devices.updates.send.UpdatesResponse;
import ru.melritra.common.domain.usecase.devices.updates.send.UpdatesUseCase;
import telematics.TelematicsServer;

/** The data layer against the server stand-in: sign-in, a unit's status, its feed, a saved setting, errors. */
@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {

    private interface Suspend {
        @SuppressWarnings("rawtypes")
        Object call(Continuation continuation);
    }

    @SuppressWarnings("unchecked")
    private static Object await(Suspend call) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> call.call(continuation));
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

    @Test
    public void readsStatusFeedAndSavedSettingAndReportsErrors() throws Exception {
        ApiRepository api = ApiRepository.getInstance();
        DeviceRepository devices = api.getDeviceRepository();

        Response.Error wrong = (Response.Error) await(c -> api.getUserRepository().login("demo", "wrong", c));
        assertEquals(401, wrong.getCode());

        Response.Success<?> token = (Response.Success<?>) await(c -> api.getUserRepository().login("demo", "demo-password", c));
        new AppStorageImpl().setAccessToken((String) token.getData());

        // Status: fetched by the updates, then read back from the phone.
        UpdatesUseCase updates = new UpdatesUseCase();
        assertTrue(await(c -> updates.execute(new UpdatesRequest(-1L, AdditionalTelemetryType.BASE, false), c)) instanceof Response.Success);
        AlarmStatus status = (AlarmStatus) ((Response.Success<?>) new GetLastDeviceStatusUseCase()
                .execute(new GetLastDeviceStatusRequest(1001L))).getData();
        assertEquals(12.6f, status.getVoltage(), 0.001f);
        assertTrue(status.getDeviceState().getLocked());
        assertTrue(!status.getDeviceState().getEngine());

        // A command changes the status; the next updates bring it.
        assertTrue(await(c -> devices.sendCommand(new ru.melritra.common.data.source.network.entity.command.ApiSendCommandRequest(1001L, 4, null), c)) instanceof Response.Success);
        await(c -> updates.execute(new UpdatesRequest(-1L, AdditionalTelemetryType.BASE, true), c));
        status = (AlarmStatus) ((Response.Success<?>) new GetLastDeviceStatusUseCase()
                .execute(new GetLastDeviceStatusRequest(1001L))).getData();
        assertTrue(status.getDeviceState().getEngine());

        // The updates WebSocket starts with the whole current state.
        UpdatesResponse pushed = (UpdatesResponse) await(c -> FlowKt.first(updates.listen(), c));
        assertTrue(pushed.getStatuses().get(1002L).getMoving());

        // Event feed, newest first.
        List<?> events = (List<?>) ((Response.Success<?>) await(c -> devices.getEvents(1001L, null, null, c))).getData();
        assertEquals(3, events.size());
        assertEquals(1, ((DeviceEvent) events.get(0)).getEventId1());

        // A saved setting read back; the keys not sent stay.
        NavSettings change = new NavSettings();
        change.setTrackingDuration(900);
        assertTrue(await(c -> devices.saveNavSettings(1002L, change, c)) instanceof Response.Success);
        NavSettings read = (NavSettings) ((Response.Success<?>) await(c -> devices.getNavSettings(1002L, c))).getData();
        assertEquals(Integer.valueOf(900), read.getTrackingDuration());
        assertEquals(Boolean.TRUE, read.getLedIndication());

        // A unit the user does not have.
        Response.Error unknown = (Response.Error) await(c -> devices.getEvents(9999L, null, null, c));
        assertEquals(404, unknown.getCode());
    }
}
