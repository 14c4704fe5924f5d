/*
 * Runs the data layer end to end against the ServerStandIn rule: first a failed sign-in, then
 * updates, a command, the event feed and navigation settings for a signed-in user. Kotlin suspend
 * calls are made from Java through await, which passes a continuation c and returns what the call
 * resumes with. GetLastDeviceStatusUseCase is called directly instead and reads the status that
 * the updates stored on the phone. The steps depend on their order: the status is read only after
 * updates have run, and the engine check needs the command to come first.
 */
package ru.melritra.common.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testing.ServerStandIn.await;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import kotlinx.coroutines.flow.FlowKt;
import ru.melritra.common.base.Response;
import ru.melritra.common.data.repository.ApiRepository;
import ru.melritra.common.data.repository.DeviceRepository;
import ru.melritra.common.domain.entity.events.DeviceEvent;
import ru.melritra.common.domain.entity.settings.NavSettings;
import ru.melritra.common.domain.entity.updates.AdditionalTelemetryType;
import ru.melritra.common.domain.entity.updates.AlarmStatus;
import ru.melritra.common.domain.usecase.devices.updates.last.GetLastDeviceStatusRequest;
import ru.melritra.common.domain.usecase.devices.updates.last.GetLastDeviceStatusUseCase;
import ru.melritra.common.domain.usecase.devices.updates.send.UpdatesRequest;
import ru.melritra.common.domain.usecase.devices.updates.send.UpdatesResponse;
import ru.melritra.common.domain.usecase.devices.updates.send.UpdatesUseCase;
import testing.ServerStandIn;

/** The data layer against the server stand-in: sign-in, a unit's status, its feed, a saved setting, errors. */
@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {

    @Rule
    public final ServerStandIn server = new ServerStandIn();

    @Test
    public void readsStatusFeedAndSavedSettingAndReportsErrors() throws Exception {
        ApiRepository api = ApiRepository.getInstance();
        DeviceRepository devices = api.getDeviceRepository();

        // A bad password comes back as a Response.Error with code 401. If a Success came back
        // instead, the cast would fail the test.
        Response.Error wrong = (Response.Error) await(c -> api.getUserRepository().login("demo", "wrong", c));
        assertEquals(401, wrong.getCode());

        // Every call from here on runs signed in; only the login above runs without it.
        ServerStandIn.signIn();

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
        // This second updates run passes true as its last flag. Its own result is not checked;
        // only the stored status read afterwards is.
        await(c -> updates.execute(new UpdatesRequest(-1L, AdditionalTelemetryType.BASE, true), c));
        status = (AlarmStatus) ((Response.Success<?>) new GetLastDeviceStatusUseCase()
                .execute(new GetLastDeviceStatusRequest(1001L))).getData();
        assertTrue(status.getDeviceState().getEngine());

        // The updates WebSocket starts with the whole current state.
        UpdatesResponse pushed = (UpdatesResponse) await(c -> FlowKt.first(updates.listen(), c));
        // Taking the first value of listen() suspends until the socket delivers something. Unit
        // 1002, not 1001, is the one reported as moving.
        assertTrue(pushed.getStatuses().get(1002L).getMoving());

        // Event feed, newest first.
        List<?> events = (List<?>) ((Response.Success<?>) await(c -> devices.getEvents(1001L, null, null, c))).getData();
        // Unit 1001 has three events, and the newest carries eventId1 of 1.
        assertEquals(3, events.size());
        assertEquals(1, ((DeviceEvent) events.get(0)).getEventId1());

        // A saved setting read back; the keys not sent stay.
        NavSettings change = new NavSettings();
        // Only trackingDuration is set on an empty NavSettings. The ledIndication of true read
        // back afterwards shows that the save merges with the stored settings instead of replacing
        // them.
        change.setTrackingDuration(900);
        assertTrue(await(c -> devices.saveNavSettings(1002L, change, c)) instanceof Response.Success);
        NavSettings read = (NavSettings) ((Response.Success<?>) await(c -> devices.getNavSettings(1002L, c))).getData();
        assertEquals(Integer.valueOf(900), read.getTrackingDuration());
        assertEquals(Boolean.TRUE, read.getLedIndication());

        // A unit the user does not have.
        Response.Error unknown = (Response.Error) await(c -> devices.getEvents(9999L, null, null, c));
        // Unit 9999 is not among the user's units, so the call yields a 404 Response.Error rather
        // than an empty list.
        assertEquals(404, unknown.getCode());
    }
}
