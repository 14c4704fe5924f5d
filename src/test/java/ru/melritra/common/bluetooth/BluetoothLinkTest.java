/*
 * Connects PandoraBluetoothWrapper to an AlarmUnit installed in the Robolectric application and
 * checks what reaches a delegate. The delegate only pushes each ready name, status and command
 * result onto blocking queues, and the test thread polls them with timeouts, so the callbacks may
 * come from any thread. The steps run in a fixed order: connect, wait for ready, read the first
 * status, then run a command and read its result and the status that follows it.
 */
package ru.melritra.common.bluetooth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import alarmunit.AlarmUnit;
import ru.melritra.common.bluetooth.core.BluetoothPeripheral;
import ru.melritra.common.domain.entity.device.CommandResult;
import ru.melritra.common.domain.entity.settings.AlarmSettings;
import ru.melritra.common.domain.entity.updates.AlarmStatus;

/** The app's Bluetooth link, as the service holds it, against the stand-in unit. */
@RunWith(RobolectricTestRunner.class)
public class BluetoothLinkTest {

    @Test
    public void connectsReadsStatusAndRunsACommand() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The unit reports 1262 as 12.62 volts, 40 as the engine temperature, -5 as the outside
        // temperature and 63 as the fuel, as the assertions below check. Its flags start with bit
        // 1 set, which reads back as locked with the engine off.
        AlarmUnit unit = new AlarmUnit("00:11:22:33:44:55", "Unit 55", 1L << 1, 1262, 40, 21, -5, 63);
        unit.install(app);

        // Each poll below waits up to 5 seconds and returns null on timeout, and the assertion
        // that follows then fails.
        BlockingQueue<String> ready = new LinkedBlockingQueue<>();
        BlockingQueue<AlarmStatus> statuses = new LinkedBlockingQueue<>();
        BlockingQueue<CommandResult> results = new LinkedBlockingQueue<>();
        PandoraBluetoothWrapper wrapper = new PandoraBluetoothWrapper(app);
        wrapper.addDelegate(new BluetoothUnitDelegate() {
            @Override public void didDiscover(BluetoothPeripheral p) { }
            @Override public void didConnect(BluetoothPeripheral p) { }
            @Override public void didReady(BluetoothPeripheral p) { ready.add(p.getName()); }
            @Override public void didDisconnect(BluetoothPeripheral p) { }
            @Override public void didReceiveStatus(AlarmStatus status) { statuses.add(status); }
            @Override public void didReceiveCommandResult(CommandResult result) { results.add(result); }
            @Override public void didReceiveSettings(AlarmSettings settings) { }
        });

        wrapper.connect(unit.address);
        assertEquals("Unit 55", ready.poll(5, TimeUnit.SECONDS));
        assertTrue(wrapper.isConnectedToDevice());

        AlarmStatus status = statuses.poll(5, TimeUnit.SECONDS);
        assertNotNull(status);
        assertTrue(status.getDeviceState().getLocked());
        assertFalse(status.getDeviceState().getEngine());
        assertEquals(12.62f, status.getVoltage(), 0.001f);
        assertEquals(Integer.valueOf(40), status.getEngineTemp());
        assertEquals(Integer.valueOf(-5), status.getOutTemp());
        assertEquals(Integer.valueOf(63), status.getFuel());

        // Command 4 must come back with result code 0, followed by a status with the engine on.
        // The unit's flags gain bit 5 and keep bit 1.
        wrapper.executeCommand(4);
        CommandResult result = results.poll(5, TimeUnit.SECONDS);
        assertNotNull(result);
        assertEquals(4, result.getCommand());
        assertEquals(0, result.getResultCode());
        AlarmStatus after = statuses.poll(5, TimeUnit.SECONDS);
        assertNotNull(after);
        assertTrue(after.getDeviceState().getEngine());
        assertEquals(1L << 1 | 1L << 5, unit.flags());
    }
}
