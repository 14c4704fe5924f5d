/*
 * Stand-in for the alarm unit (a device) over Bluetooth LE: sits behind Robolectric's Bluetooth
 * shadows, advertises and offers the unit's data service and answers the app's status requests,
 * commands and settings reads and writes.
 */
package alarmunit;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.os.SystemClock;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothGatt;

/**
 * Stand-in for the alarm unit: a Bluetooth LE peripheral behind Robolectric's Bluetooth shadows.
 * It offers the unit's data service (a characteristic the phone writes, one it notifies), takes the
 * app's frames (0x02, length LE, type LE, payload, CRC-16/CCITT LE, 0x03, in 20-byte packets) and
 * answers them: a status request with its status, a command with the command's result followed by
 * its new status. Its state is the flags word (bit order of the server's bit_state), the voltage
 * in hundredths of a volt, three temperatures and the fuel level; commands 1/2 (arm/disarm),
 * 4/8 (engine start/stop) and 21/22 (pre-heater on/off) set or clear their flag, others are
 * refused with result code 1. It also keeps its settings as the 50-byte block the app's link
 * writes (sensor levels, switches, pre-heater, autostart and its schedule), answering a settings
 * read, and a write once stored, with the block it keeps.
 * {@link #leave()} takes it out of range, dropping the link.
 */
public final class AlarmUnit {
    public static final UUID SERVICE = UUID.fromString("00000004-cb9e-c5be-2316-6278917f8a2f");
    private static final UUID RX = UUID.fromString("00000005-cb9e-c5be-2316-6278917f8a2f");
    private static final UUID TX = UUID.fromString("00000006-cb9e-c5be-2316-6278917f8a2f");
    private static final UUID CLIENT_CONFIGURATION = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    private static final int STATUS_REQUEST = 0x01;
    private static final int COMMAND = 0x02;
    private static final int STATUS = 0x81;
    private static final int COMMAND_RESULT = 0x82;
    private static final int SETTINGS_REQUEST = 0x03;
    private static final int SETTINGS_WRITE = 0x04;
    private static final int SETTINGS = 0x83;

    /** Command -> {bit, value} it gives the flags word. */
    private static final int[][] COMMAND_BITS = {
            {1, 1, 1}, {2, 1, 0}, {4, 5, 1}, {8, 5, 0}, {21, 17, 1}, {22, 17, 0},
    };

    public final String address;
    public final String name;
    private long flags;
    private final int voltage;
    private final int engineTemp;
    private final int cabinTemp;
    private final int outTemp;
    private final int fuel;
    /**
     * The settings block, until the phone writes one: sensor levels 5, 10, 4, 8, 6, 7; pre-heater
     * and autostart on, stop at the engine temperature on; pre-heater from -10 °C for 30 min up to
     * 60 °C; daily start at 07:30 (off), every 4 h; stop at 50 °C or after 20 min; Monday 07:00 on.
     */
    private byte[] settings = {5, 10, 4, 8, 6, 7, 0b1000101, -10, 30, 60, (byte) 450, 450 >> 8, 4, 50, 20,
            (byte) 420, 420 >> 8, 0, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
            0, 0, 0, 0, 0};

    private final BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
    private final BluetoothGattCharacteristic rx = new BluetoothGattCharacteristic(RX,
            BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE);
    private final BluetoothGattCharacteristic tx = new BluetoothGattCharacteristic(TX,
            BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);

    private final ByteArrayOutputStream incoming = new ByteArrayOutputStream();
    private BluetoothGatt link;

    /** Commands the unit has received, in order. */
    public final List<Integer> commands = new ArrayList<>();

    public AlarmUnit(String address, String name, long flags, int voltage, int engineTemp, int cabinTemp, int outTemp, int fuel) {
        this.address = address;
        this.name = name;
        this.flags = flags;
        this.voltage = voltage;
        this.engineTemp = engineTemp;
        this.cabinTemp = cabinTemp;
        this.outTemp = outTemp;
        this.fuel = fuel;
        tx.addDescriptor(new BluetoothGattDescriptor(CLIENT_CONFIGURATION,
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(rx);
        service.addCharacteristic(tx);
    }

    /**
     * Turns the phone's Bluetooth on and puts the unit, paired with the phone, in its range: it
     * advertises its service and name, so a scan for the service finds it, and a connection to its
     * address reaches it.
     */
    public void install(Context context) {
        BluetoothAdapter adapter = ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice device = adapter.getRemoteDevice(address);
        shadowOf(adapter).setBondedDevices(Collections.singleton(device));
        ShadowBluetoothDevice shadowDevice = shadowOf(device);
        shadowDevice.setName(name);
        shadowDevice.setGattConnectionInterceptor(this::accept);
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(
                new ScanResult(device, advertisement(), -60, SystemClock.elapsedRealtimeNanos()));
    }

    /** The advertising packet: flags, the complete list of 128-bit services, the complete name. */
    private ScanRecord advertisement() {
        byte[] nameBytes = name.getBytes(StandardCharsets.UTF_8);
        ByteBuffer packet = ByteBuffer.allocate(3 + 18 + 2 + nameBytes.length).order(ByteOrder.LITTLE_ENDIAN);
        packet.put(new byte[]{2, 0x01, 0x06});
        packet.put((byte) 17).put((byte) 0x07)
                .putLong(SERVICE.getLeastSignificantBits()).putLong(SERVICE.getMostSignificantBits());
        packet.put((byte) (nameBytes.length + 1)).put((byte) 0x09).put(nameBytes);
        return ScanRecord.parseFromBytes(packet.array());
    }

    public synchronized long flags() {
        return flags;
    }

    /** The unit goes out of range: the phone's link to it drops. */
    public void leave() {
        shadowOf(link).notifyDisconnection(address);
    }

    /** A phone opens a GATT link: the unit offers its service and accepts the connection. */
    private void accept(BluetoothGatt gatt) {
        ShadowBluetoothGatt shadowGatt = shadowOf(gatt);
        shadowGatt.addDiscoverableService(service);
        shadowGatt.allowCharacteristicNotification(tx);
        shadowGatt.setGattCallback(new Link(shadowGatt.getGattCallback()));
        link = gatt;
        shadowGatt.notifyConnection(address);
    }

    /** Passes the stack's callbacks on to the phone's and hears what the phone writes to rx. */
    private final class Link extends BluetoothGattCallback {
        private final BluetoothGattCallback phone;

        Link(BluetoothGattCallback phone) {
            this.phone = phone;
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            phone.onConnectionStateChange(gatt, status, newState);
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            phone.onServicesDiscovered(gatt, status);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            phone.onDescriptorWrite(gatt, descriptor, status);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            byte[] packet = characteristic.getValue();
            phone.onCharacteristicWrite(gatt, characteristic, status);
            if (characteristic.getUuid().equals(RX)) {
                received(gatt, phone, packet);
            }
        }
    }

    private synchronized void received(BluetoothGatt gatt, BluetoothGattCallback phone, byte[] packet) {
        incoming.write(packet, 0, packet.length);
        byte[] data = incoming.toByteArray();
        if (data.length < 3) return;
        int length = (data[1] & 0xFF) | (data[2] & 0xFF) << 8;
        if (data.length < length + 8) return;
        incoming.reset();
        byte[] frame = Arrays.copyOf(data, length + 8);
        int crc = (frame[5 + length] & 0xFF) | (frame[6 + length] & 0xFF) << 8;
        if (frame[0] != 0x02 || frame[7 + length] != 0x03 || crc != crc16(frame, 1, 5 + length)) return;
        int type = (frame[3] & 0xFF) | (frame[4] & 0xFF) << 8;
        if (type == STATUS_REQUEST) {
            send(gatt, phone, STATUS, status());
        } else if (type == COMMAND) {
            int command = (frame[5] & 0xFF) | (frame[6] & 0xFF) << 8;
            commands.add(command);
            int result = 1;
            for (int[] effect : COMMAND_BITS) {
                if (effect[0] == command) {
                    flags = effect[2] != 0 ? flags | 1L << effect[1] : flags & ~(1L << effect[1]);
                    result = 0;
                }
            }
            send(gatt, phone, COMMAND_RESULT, new byte[]{(byte) command, (byte) (command >> 8), (byte) result});
            if (result == 0) send(gatt, phone, STATUS, status());
        } else if (type == SETTINGS_REQUEST || type == SETTINGS_WRITE) {
            if (type == SETTINGS_WRITE && length == settings.length) settings = Arrays.copyOfRange(frame, 5, 5 + length);
            send(gatt, phone, SETTINGS, settings);
        }
    }

    private byte[] status() {
        return new byte[]{
                (byte) flags, (byte) (flags >> 8), (byte) (flags >> 16), (byte) (flags >> 24),
                (byte) voltage, (byte) (voltage >> 8),
                (byte) engineTemp, (byte) cabinTemp, (byte) outTemp, (byte) fuel,
        };
    }

    /** Sends one frame as tx notifications of at most 20 bytes. */
    private void send(BluetoothGatt gatt, BluetoothGattCallback phone, int type, byte[] payload) {
        byte[] frame = new byte[payload.length + 8];
        frame[0] = 0x02;
        frame[1] = (byte) payload.length;
        frame[2] = (byte) (payload.length >> 8);
        frame[3] = (byte) type;
        frame[4] = (byte) (type >> 8);
        System.arraycopy(payload, 0, frame, 5, payload.length);
        int crc = crc16(frame, 1, 5 + payload.length);
        frame[5 + payload.length] = (byte) crc;
        frame[6 + payload.length] = (byte) (crc >> 8);
        frame[7 + payload.length] = 0x03;
        for (int from = 0; from < frame.length; from += 20) {
            byte[] packet = Arrays.copyOfRange(frame, from, Math.min(frame.length, from + 20));
            tx.setValue(packet);
            phone.onCharacteristicChanged(gatt, tx, packet);
        }
    }

    private static int crc16(byte[] data, int from, int to) {
        int crc = 0xFFFF;
        for (int i = from; i < to; i++) {
            crc ^= (data[i] & 0xFF) << 8;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
            }
            crc &= 0xFFFF;
        }
        return crc;
    }
}
