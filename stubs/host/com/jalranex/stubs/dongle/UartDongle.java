// Stand-in for the v2 OBD dongle (BLE, Nordic-UART-like serial service) in a car: it plays the dongle through Robolectric's Bluetooth shadows, answering the app's SI package and sending PID messages from a simulated drive.
package com.jalranex.stubs.dongle;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelUuid;
import android.os.SystemClock;

import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowBluetoothLeScanner;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * A v2 dongle plugged into a car near the phone. Until a phone connects it advertises its name
 * and the UART service once a second to the running LE scans. On a GATT connection it shows that
 * service (RX written by the phone, TX notified by the dongle, with its CCCD), reads what the
 * phone writes up to each CR LF, and answers in the app's message format: one line
 * "TYPE,terminalSN,fields...*CRC\r\n", the CRC being the CRC-16/CCITT (start 0xFFFF) of the
 * text before '*' in four hex digits, sent in 20-byte notifications once the phone enabled them.
 * The SI package is answered "SI,sn,number,1" when its checksum is right, result 0 otherwise; a
 * silent dongle answers nothing. Each drive is a trip: one PID message a second with
 * speed (010D, km/h), rpm (010C), fuel rate (015E, L/h), and the dongle's ignition time (IGN,
 * yyMMddHHmmss), odometer (MIL, m), fuel used (FUEL, L) and time since ignition (RUN, s). The car
 * speeds up by 10 km/h a second to 50 km/h and slows down the same way at the end.
 */
public final class UartDongle {

    public static final String ADDRESS = "D0:5F:B8:42:7A:01";
    public static final String NAME = "JalraNex V2";

    private static final UUID SERVICE = UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e");
    private static final UUID RX = UUID.fromString("6e400002-b5a3-f393-e0a9-e50e24dcca9e");
    private static final UUID TX = UUID.fromString("6e400003-b5a3-f393-e0a9-e50e24dcca9e");
    private static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    private static final int CHUNK = 20;
    private static final double TOP_SPEED = 50;

    private final BluetoothDevice device;
    private final String serial;
    private final boolean answering;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final StringBuilder incoming = new StringBuilder();
    private final List<String> received = Collections.synchronizedList(new ArrayList<>());

    private BluetoothGatt gatt;
    private BluetoothGattCallback phone;
    private BluetoothGattCharacteristic tx;
    private boolean connected;
    private boolean notifying;

    private long clock = System.currentTimeMillis();
    private double odometer = 48_200_000;
    private double fuel = 2_350;

    private UartDongle(BluetoothDevice device, String serial, boolean answering) {
        this.device = device;
        this.serial = serial;
        this.answering = answering;
        shadowOf(device).setName(NAME);
        shadowOf(device).setUuids(new ParcelUuid[] {new ParcelUuid(SERVICE)});
        shadowOf(device).setGattConnectionInterceptor(g -> handler.post(() -> accept(g)));
        handler.post(new Runnable() {
            @Override
            public void run() {
                advertise();
                handler.postDelayed(this, 1000);
            }
        });
    }

    /**
     * Puts a dongle with this terminal serial within reach of the phone and switches the phone's
     * Bluetooth on. Robolectric is also told to bind the app's own services (UartService) as a
     * phone does; it leaves them unbound otherwise.
     *
     * @param answering false for a dongle that takes the phone's writes and never answers
     */
    public static UartDongle install(String serial, boolean answering) {
        System.setProperty("robolectric.bindRealServices", "true");
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        return new UartDongle(adapter.getRemoteDevice(ADDRESS), serial, answering);
    }

    /** The lines the phone wrote, checksum included, line end left out. */
    public List<String> received() {
        return new ArrayList<>(received);
    }

    /**
     * Starts a trip of the given seconds on the dongle's clock, which then moves on by the trip
     * and a 5-minute stop; its messages follow on the main looper, one a second.
     *
     * @return the trip's ignition time
     */
    public String drive(int seconds) {
        String ignition = new SimpleDateFormat("yyMMddHHmmss", Locale.US).format(new Date(clock));
        clock += (seconds + 300) * 1000L;
        for (int s = 0; s <= seconds; s++) {
            int second = s;
            handler.postDelayed(() -> pid(ignition, second, seconds), s * 1000L);
        }
        return ignition;
    }

    private void pid(String ignition, int second, int seconds) {
        double kmh = Math.max(0, Math.min(TOP_SPEED, 10.0 * Math.min(second, seconds - second)));
        double litresPerHour = 0.8 + kmh * 0.08;
        if (second > 0) {
            odometer += kmh / 3.6;
            fuel += litresPerHour / 3600;
        }
        send("PID", "6", "7", "010D=" + kmh, "010C=" + (kmh > 0 ? 900 + kmh * 40 : 800),
                "015E=" + litresPerHour, "IGN=" + ignition, String.format(Locale.US, "MIL=%.1f", odometer),
                String.format(Locale.US, "FUEL=%.4f", fuel), "RUN=" + second);
    }

    /** One advertisement, to each running scan whose filters let it through. */
    private void advertise() {
        BluetoothLeScanner scanner = BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner();
        if (connected || scanner == null) {
            return;
        }
        ScanResult result = new ScanResult(device, ScanRecord.parseFromBytes(advertisement()), -60,
                SystemClock.elapsedRealtimeNanos());
        for (ShadowBluetoothLeScanner.ScanParams scan : new ArrayList<>(shadowOf(scanner).getActiveScans())) {
            List<ScanFilter> filters = scan.scanFilters();
            if (scan.scanCallback() != null
                    && (filters == null || filters.isEmpty() || filters.stream().anyMatch(f -> f.matches(result)))) {
                scan.scanCallback().onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
            }
        }
    }

    /** Flags, the complete list of 128-bit service UUIDs, the complete local name. */
    private static byte[] advertisement() {
        ByteBuffer uuid = ByteBuffer.allocate(16).order(ByteOrder.LITTLE_ENDIAN);
        uuid.putLong(SERVICE.getLeastSignificantBits()).putLong(SERVICE.getMostSignificantBits());
        byte[] name = NAME.getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[] {2, ScanRecord.DATA_TYPE_FLAGS, 0x06, 17, ScanRecord.DATA_TYPE_SERVICE_UUIDS_128_BIT_COMPLETE}, 0, 5);
        out.write(uuid.array(), 0, 16);
        out.write(name.length + 1);
        out.write(ScanRecord.DATA_TYPE_LOCAL_NAME_COMPLETE);
        out.write(name, 0, name.length);
        return out.toByteArray();
    }

    /** A phone connected: the dongle shows its service and reports the link up. */
    private void accept(BluetoothGatt newGatt) {
        ShadowBluetoothGatt shadow = shadowOf(newGatt);
        gatt = newGatt;
        phone = shadow.getGattCallback();
        shadow.setGattCallback(link);
        BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        service.addCharacteristic(new BluetoothGattCharacteristic(RX, BluetoothGattCharacteristic.PROPERTY_WRITE
                | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE, BluetoothGattCharacteristic.PERMISSION_WRITE));
        tx = new BluetoothGattCharacteristic(TX, BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
        tx.addDescriptor(new BluetoothGattDescriptor(CCCD,
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(tx);
        shadow.addDiscoverableService(service);
        shadow.allowCharacteristicNotification(tx);
        shadow.notifyConnection(ADDRESS);
    }

    /** Stands between the phone's callback and its GATT link: what reaches the dongle is read here. */
    private final BluetoothGattCallback link = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            connected = newState == BluetoothProfile.STATE_CONNECTED;
            notifying &= connected;
            phone.onConnectionStateChange(g, status, newState);
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            phone.onServicesDiscovered(g, status);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
            if (CCCD.equals(descriptor.getUuid())) {
                notifying = Arrays.equals(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE, descriptor.getValue());
            }
            phone.onDescriptorWrite(g, descriptor, status);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
            byte[] value = characteristic.getValue();
            phone.onCharacteristicWrite(g, characteristic, status);
            if (RX.equals(characteristic.getUuid())) {
                receive(value);
            }
        }
    };

    private void receive(byte[] value) {
        incoming.append(new String(value, StandardCharsets.UTF_8));
        for (int end = incoming.indexOf("\r\n"); end >= 0; end = incoming.indexOf("\r\n")) {
            String line = incoming.substring(0, end);
            incoming.delete(0, end + 2);
            received.add(line);
            answer(line);
        }
    }

    private void answer(String line) {
        int mark = line.lastIndexOf('*');
        String[] fields = line.substring(0, Math.max(mark, 0)).split(",", -1);
        if (!answering || mark < 0 || !"SI".equals(fields[0]) || fields.length < 3) {
            return;
        }
        boolean accepted = crc(line.substring(0, mark)).equalsIgnoreCase(line.substring(mark + 1));
        handler.post(() -> send("SI", fields[2], accepted ? "1" : "0"));
    }

    /** One message, as notifications of TX; nothing goes out until the phone enabled them. */
    private void send(String type, String... fields) {
        StringBuilder body = new StringBuilder(type).append(',').append(serial);
        for (String field : fields) {
            body.append(',').append(field);
        }
        byte[] message = (body + "*" + crc(body.toString()) + "\r\n").getBytes(StandardCharsets.UTF_8);
        for (int from = 0; connected && notifying && from < message.length; from += CHUNK) {
            byte[] chunk = Arrays.copyOfRange(message, from, Math.min(from + CHUNK, message.length));
            tx.setValue(chunk);
            phone.onCharacteristicChanged(gatt, tx, chunk);
        }
    }

    /** CRC-16/CCITT, polynomial 0x1021, start 0xFFFF, as four upper-case hex digits. */
    private static String crc(String text) {
        int crc = 0xFFFF;
        for (byte b : text.getBytes(StandardCharsets.UTF_8)) {
            crc ^= (b & 0xFF) << 8;
            for (int i = 0; i < 8; i++) {
                crc = ((crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1) & 0xFFFF;
            }
        }
        return String.format("%04X", crc);
    }
}
