// Stand-in for a camera on USB (a device), written from what PtpUsbConnection and MediaUtils send
// and read: a UsbDevice with a Still Image interface (class 6) and bulk IN / OUT endpoints, and
// the camera end of the bulk pipe, which takes command and data containers (length, type, code,
// transaction id, payload) and answers with data and response containers from a PtpCamera. The
// test side hands each bulkTransfer of a UsbDeviceConnection opened on this device to transfer().
package standin;

import android.hardware.usb.IUsbSerialReader;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayDeque;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The camera end of a USB PTP connection, found by the UsbDevice it stands behind. */
public final class UsbPtpDevice {
    private static final Map<String, UsbPtpDevice> DEVICES = new ConcurrentHashMap<>();

    public final PtpCamera camera;
    public final UsbDevice device;
    private final ArrayDeque<byte[]> replies = new ArrayDeque<>();
    private final PtpCamera.Session session = new PtpCamera.Session();
    private int offset;
    private byte[] pendingCommand;

    public UsbPtpDevice(PtpCamera camera, String deviceName, int vendorId, int productId) {
        this.camera = camera;
        UsbEndpoint in = new UsbEndpoint(0x81, 2, 512, 0);
        UsbEndpoint out = new UsbEndpoint(0x02, 2, 512, 0);
        UsbEndpoint interrupt = new UsbEndpoint(0x83, 3, 8, 8);
        UsbInterface still = new UsbInterface(0, 0, "PTP", 6, 1, 1);
        still.setEndpoints(new UsbEndpoint[]{in, out, interrupt});
        UsbConfiguration configuration = new UsbConfiguration(1, "PTP", 0x80, 250);
        configuration.setInterfaces(new UsbInterface[]{still});
        this.device = new UsbDevice.Builder(deviceName, vendorId, productId, 0, 0, 0, camera.manufacturer, camera.model, "1.00",
                new UsbConfiguration[]{configuration}, "STANDIN0001", false, false, false, false, false)
                .build(new IUsbSerialReader.Stub() {
                    @Override
                    public String getSerial(String packageName) {
                        return "STANDIN0001";
                    }
                });
        DEVICES.put(deviceName, this);
    }

    /** The stand-in behind a device, or null for a device that is not one. */
    public static UsbPtpDevice of(UsbDevice device) {
        return device == null ? null : DEVICES.get(device.getDeviceName());
    }

    /** Forgets the device, as unplugging it does. */
    public void detach() {
        DEVICES.remove(device.getDeviceName());
    }

    /**
     * One bulk transfer: OUT takes a container from the host, IN gives the next bytes of the oldest
     * answer container (at most one container per transfer). Returns the bytes moved, -1 when IN has
     * nothing to send (a timeout on a real device).
     */
    public synchronized int transfer(UsbEndpoint endpoint, byte[] buffer, int offsetInBuffer, int length) {
        if (endpoint.getDirection() == 0) {
            receive(ByteBuffer.wrap(buffer, offsetInBuffer, length).slice().order(ByteOrder.LITTLE_ENDIAN));
            return length;
        }
        byte[] reply = replies.peek();
        if (reply == null) {
            return -1;
        }
        int count = Math.min(length, reply.length - offset);
        System.arraycopy(reply, offset, buffer, offsetInBuffer, count);
        offset += count;
        if (offset >= reply.length) {
            replies.poll();
            offset = 0;
        }
        return count;
    }

    private void receive(ByteBuffer container) {
        if (container.remaining() < 12) {
            return;
        }
        int length = container.getInt();
        int type = container.getShort() & 0xFFFF;
        container.position(0);
        byte[] bytes = new byte[Math.min(length, container.remaining())];
        container.get(bytes);
        if (type == 1 && readShort(bytes, 6) == 0x1016) {
            pendingCommand = bytes; // its data container follows
        } else if (type == 1) {
            answer(bytes, null);
        } else if (type == 2 && pendingCommand != null) {
            byte[] data = new byte[bytes.length - 12];
            System.arraycopy(bytes, 12, data, 0, data.length);
            answer(pendingCommand, data);
            pendingCommand = null;
        }
    }

    private void answer(byte[] command, byte[] dataIn) {
        ByteBuffer buffer = ByteBuffer.wrap(command).order(ByteOrder.LITTLE_ENDIAN);
        buffer.position(6);
        int op = buffer.getShort() & 0xFFFF;
        int transaction = buffer.getInt();
        int[] params = new int[(command.length - 12) / 4];
        for (int i = 0; i < params.length; i++) {
            params[i] = buffer.getInt();
        }
        PtpCamera.Reply reply = camera.handle(session, op, params, dataIn);
        if (reply.data != null) {
            replies.add(container(2, op, transaction, reply.data));
        }
        ByteBuffer response = ByteBuffer.allocate(reply.params.length * 4).order(ByteOrder.LITTLE_ENDIAN);
        for (int p : reply.params) {
            response.putInt(p);
        }
        replies.add(container(3, reply.code, transaction, response.array()));
    }

    private static byte[] container(int type, int code, int transaction, byte[] payload) {
        return ByteBuffer.allocate(12 + payload.length).order(ByteOrder.LITTLE_ENDIAN).putInt(12 + payload.length)
                .putShort((short) type).putShort((short) code).putInt(transaction).put(payload).array();
    }

    private static int readShort(byte[] bytes, int at) {
        return (bytes[at] & 0xFF) | ((bytes[at + 1] & 0xFF) << 8);
    }
}
