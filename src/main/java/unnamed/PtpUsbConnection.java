/*
 * Talks to a USB still-image device over one bulk-in and one bulk-out endpoint, using
 * 12-byte-header PTP containers. open() finds the class-6 interface and its endpoints, claims the
 * interface, stores both in the shared fields and sends 4098 to start a session; close() sends
 * 4099 and releases everything. sendCommand, sendCommandWithData and receiveObject each take the
 * next transaction id, write a command container, then read containers until a type-3 response
 * arrives. They read through readPacket, or readDataToStream when streaming to a file. Each of
 * these returns a failed response, or null, while the fields are unset, so calls before open or
 * after close never reach the device.
 */
package unnamed;

import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class PtpUsbConnection implements Closeable {
    public final UsbManager usbManager;
    public final UsbDevice device;

    /**
     * Set only by open once the interface is claimed, and cleared by close. Every transfer method
     * checks it, and the endpoint it uses, for null first.
     */
    public UsbDeviceConnection connection;
    public UsbInterface usbInterface;
    public UsbEndpoint bulkInEndpoint;
    public UsbEndpoint bulkOutEndpoint;
    /**
     * Starts at 1 and is post-incremented once per command container, even when the write then
     * fails, so ids keep rising across close and a later open. The null checks come before the
     * increment, so calls made while closed use no id.
     */
    public int nextTransactionId;

    public PtpUsbConnection(Context context, UsbDevice device) {
        Context appContext;
        Object service;
        this.device = device;
        // The UsbManager comes from the application context through the "usb" service name; the
        // passed context itself is not kept.
        appContext = context.getApplicationContext();
        service = appContext.getSystemService("usb");
        this.usbManager = (UsbManager) service;
        this.nextTransactionId = 1;
    }

    /**
     * Writes one command container built by MediaUtils.buildPtpPacket, waiting at most 18000 ms
     * per transfer. It then reads whole containers through readPacket until a response arrives,
     * returning its code, the ok flag and any data received.
     */
    public final PtpResponse sendCommand(int operationCode, List<Integer> params) {
        if (connection == null) {
            return new PtpResponse(0, false);
        }
        if (bulkOutEndpoint == null) {
            return new PtpResponse(0, false);
        }
        byte[] commandPacket;
        int written;
        byte[] data;
        int responseType;
        int responseCode;
        int packetCode;
        byte[] packetDataValue;
        int commandTransaction;

        commandTransaction = nextTransactionId++;
        commandPacket = MediaUtils.buildPtpPacket(operationCode, commandTransaction, params);
        written = connection.bulkTransfer(bulkOutEndpoint, commandPacket, commandPacket.length, 18000);
        // A short or failed write ends the call as a failure before anything is read.
        if (written != commandPacket.length) {
            AppLogger.log("usb-ptp", "command 0x" + StringFormatter.padHex(16, operationCode, 16) + " write failed bytes=" + written + "/" + commandPacket.length);
            return new PtpResponse(0, false);
        }

        data = new byte[0];
        // readPacket returns null on a short, failed or out-of-range read, which ends the loop. A
        // type-2 container replaces any earlier data, so only the last data container is returned;
        // other container types are skipped.
        while (true) {
            PtpPacket dataPacket = readPacket();
            if (dataPacket == null) {
                break;
            }
            packetCode = dataPacket.code;
            packetDataValue = dataPacket.data;
            responseType = dataPacket.type;
            // container type 2 carries data, type 3 is the response
            if (responseType == 2) {
                data = packetDataValue;
            } else if (responseType == 3) {
                responseCode = packetCode;
                // Only 8193 counts as success, except for 4098: it also accepts 8222, so open
                // succeeds when the device answers that way. For example, 4098 answered with 8222
                // gives ok=true, while any other command answered with 8222 gives ok=false.
                boolean ok = responseCode == 8193 || (operationCode == 4098 && packetCode == 8222);
                AppLogger.log("usb-ptp", "command 0x" + Integer.toString(operationCode, 16) + " response=0x" + Integer.toString(responseCode, 16) + " ok=" + ok + " data=" + data.length);
                return new PtpResponse(responseCode, ok, data);
            }
        }

        // Without a response container, the code is 0 and the result is not ok, but data read so
        // far is still returned.
        PtpResponse response = new PtpResponse(0, false, data);
        AppLogger.log("usb-ptp", "command 0x" + StringFormatter.padHex(16, operationCode, 16) + " read timeout data=" + data.length);
        return response;
    }

    /**
     * Always sends operation 4118 with the given parameters, followed by a data container holding
     * data. The reply's data containers are read and discarded, and the result carries no data.
     */
    public final PtpResponse sendCommandWithData(List<Integer> params, byte[] data) {
        if (connection == null) {
            return new PtpResponse(0, false);
        }
        if (bulkOutEndpoint == null) {
            return new PtpResponse(0, false);
        }

        int transactionId = nextTransactionId++;
        byte[] commandPacket = MediaUtils.buildPtpPacket(4118, transactionId, params);
        // The data container is built by hand in little-endian order: length, type 2, code 4118
        // and the same transaction id as the command, then the payload. For example, 4 bytes of
        // data give a 16-byte container whose first field is 16.
        byte[] dataPacket32 = ByteBuffer.allocate(12 + data.length).order(ByteOrder.LITTLE_ENDIAN)
                .putInt(12 + data.length)
                .putShort((short) 2)
                .putShort((short) 4118)
                .putInt(transactionId)
                .put(data).array();

        int written = connection.bulkTransfer(bulkOutEndpoint, commandPacket, commandPacket.length, 18000);
        if (written != commandPacket.length) {
            AppLogger.log("usb-ptp", "command-data 0x" + StringFormatter.padHex(16, 4118, 16) + " command write failed bytes=" + written + "/" + commandPacket.length);
            return new PtpResponse(0, false);
        }

        // The data container is written only after the whole command container went out, and a
        // short write of either one fails the call.
        written = connection.bulkTransfer(bulkOutEndpoint, dataPacket32, dataPacket32.length, 18000);
        if (written != dataPacket32.length) {
            AppLogger.log("usb-ptp", "command-data 0x" + StringFormatter.padHex(16, 4118, 16) + " data write failed bytes=" + written + "/" + dataPacket32.length);
            return new PtpResponse(0, false);
        }

        int responseCode;

        // Non-response containers are dropped. A null read fails the call, even if earlier
        // containers arrived.
        while (true) {
            PtpPacket response = readPacket();
            if (response == null) {
                return new PtpResponse(0, false);
            }
            responseCode = response.code;
            if (response.type == 3) break;
        }

        boolean ok = responseCode == 8193;
        AppLogger.log("usb-ptp", "command-data 0x" + Integer.toString(4118, 16) + " response=0x" + Integer.toString(responseCode, 16) + " ok=" + ok + " data=" + data.length);
        return new PtpResponse(responseCode, ok);
    }

    /**
     * Returns true only when a device session is ready. The shared fields are assigned only after
     * every lookup and the claim have succeeded, so a failed open leaves the object unusable
     * rather than half set up.
     */
    public final boolean open() {
        UsbInterface ptpInterface;
        UsbEndpoint inEndpoint;
        UsbEndpoint outEndpoint;
        UsbDeviceConnection conn;
        AppLogger.log("usb-ptp", "open device=" + AppGlobals.describe(device) + " vendor=0x" + Integer.toString(device.getVendorId(), 16) + " product=0x" + Integer.toString(device.getProductId(), 16) + " interfaces=" + device.getInterfaceCount());

        class InterfacesMapper {
            List<UsbInterface> getInterfaces() {
                int count = device.getInterfaceCount();
                IntRange range = ClampUtils.until(0, count);
                List<UsbInterface> list = new ArrayList<>(CollectionSizes.sizeHint(range));
                Iterator<Integer> iterator = range.iterator();
                while (iterator.hasNext())
                    list.add(device.getInterface(iterator.next()));
                return list;
            }
        }

        class EndpointsMapper {
            List<UsbEndpoint> getEndpoints(UsbInterface iface) {
                int count = iface.getEndpointCount();
                IntRange range = ClampUtils.until(0, count);

                List<UsbEndpoint> list = new ArrayList<>(CollectionSizes.sizeHint(range));
                Iterator<Integer> iterator = range.iterator();
                while (iterator.hasNext())
                    list.add(iface.getEndpoint(iterator.next()));
                return list;
            }

        }

        InterfacesMapper interfaceMapper = new InterfacesMapper();
        List<UsbInterface> interfaces = interfaceMapper.getInterfaces();

        // interface class 6 is Still Image (PTP)
        UsbInterface iface = null;
        // The first interface with class 6 is used, even if later ones match too.
        for (UsbInterface it : interfaces) {
            if (it.getInterfaceClass() == 6) {
                iface = it;
                break;
            }
        }
        ptpInterface = iface;
        if (ptpInterface == null) {
            AppLogger.log("usb-ptp", "open failed: no Still Image / PTP interface");
            return false;
        }

        EndpointsMapper endpointsMapper = new EndpointsMapper();
        List<UsbEndpoint> endpoints = endpointsMapper.getEndpoints(ptpInterface);
        UsbEndpoint in = null;

        for (UsbEndpoint ep : endpoints) {
            // With the platform UsbConstants, type 2 means a bulk endpoint and direction 128 means
            // device-to-host; direction 0 below means host-to-device.
            if (ep.getType() == 2 && ep.getDirection() == 128) {
                in = ep;
                break;
            }
        }
        inEndpoint = in;
        if (inEndpoint == null) {
            AppLogger.log("usb-ptp", "open failed: no bulk-in endpoint");
            return false;
        }

        endpoints = endpointsMapper.getEndpoints(ptpInterface);
        UsbEndpoint out = null;
        for (UsbEndpoint ep : endpoints) {
            if (ep.getType() == 2 && ep.getDirection() == 0) {
                out = ep;
                break;
            }
        }
        outEndpoint = out;
        if (outEndpoint == null) {
            AppLogger.log("usb-ptp", "open failed: no bulk-out endpoint");
            return false;
        }

        conn = usbManager.openDevice(device);
        if (conn == null) {
            AppLogger.log("usb-ptp", "open failed: UsbManager.openDevice returned null");
            return false;
        }

        // force=true lets the platform detach a kernel driver that holds the interface. On
        // failure, the opened connection is closed here because it is not stored anywhere.
        if (!conn.claimInterface(ptpInterface, true)) {
            conn.close();
            AppLogger.log("usb-ptp", "open failed: claimInterface returned false");
            return false;
        }

        // These must be set before sendCommand, which returns a failure while connection or
        // bulkOutEndpoint is null.
        connection = conn;
        usbInterface = ptpInterface;
        bulkInEndpoint = inEndpoint;
        bulkOutEndpoint = outEndpoint;

        PtpResponse response = sendCommand(4098, ListUtils.listOf(1));
        int responseCode = response.responseCode;
        // If the session is not ready, the interface stays claimed and the fields stay set;
        // close() is what releases them.
        boolean ready = response.ok || responseCode == 8222;
        AppLogger.log("usb-ptp", "OpenSession ready=" + ready + " response=0x" + StringFormatter.padHex(16, responseCode, 16));
        return ready;
    }

    @Override
    public final void close() {
        try {
            // Runs while the fields are still set. If the object was never opened, sendCommand
            // returns early, and any throwable is swallowed so that release and close always run.
            sendCommand(4099, ListUtils.listOf(1));
        } catch (Throwable ignored) {
        }

        UsbDeviceConnection conn = connection;
        UsbInterface iface = usbInterface;
        if (conn != null && iface != null) {
            try {
                conn.releaseInterface(iface);
            } catch (Throwable ignored) {
            }
        }

        if (conn != null) {
            try {
                conn.close();
            } catch (Throwable ignored) {
            }
        }

        // Clearing the fields makes later transfers fail without touching the device and makes a
        // repeated close harmless.
        connection = null;
        usbInterface = null;
        bulkInEndpoint = null;
        bulkOutEndpoint = null;
    }

    /**
     * Reads one whole container into memory and returns its type, code, transaction id and the
     * payload after the 12-byte header, or null on any short, failed or invalid read.
     */
    public final PtpPacket readPacket() {
        byte[] data;
        int size;

        if (connection == null || bulkInEndpoint == null) {
            return null;
        }

        byte[] buffer = new byte[65_536];
        int read = connection.bulkTransfer(bulkInEndpoint, buffer, buffer.length, 18000);
        // Fewer than 12 bytes, including a failed transfer that returns a negative count, cannot
        // hold a header.
        if (read < 12) {
            return null;
        }

        // container header: length, type, code, transaction id
        int payloadLength = MediaUtils.readUint32(0, buffer);
        // The declared length must lie between 12 and 67,108,864 bytes (64 MiB), which bounds the
        // in-memory buffer.
        if (payloadLength < 12 || payloadLength > 67_108_864) {
            return null;
        }

        ByteArrayOutputStream output = new ByteArrayOutputStream(payloadLength);
        // Bytes beyond the declared length are dropped, here and in the loop below.
        output.write(buffer, 0, read > payloadLength ? payloadLength : read);
        // For example, a container declaring 200,000 bytes is read as 65,536, then 65,536, 65,536
        // and finally 3,392 bytes.
        while (output.size() < payloadLength) {
            size = Math.min(65_536, payloadLength - output.size());
            byte[] chunk = new byte[size];
            read = connection.bulkTransfer(bulkInEndpoint, chunk, chunk.length, 18000);
            if (read <= 0) {
                return null;
            }
            output.write(chunk, 0, read > payloadLength - output.size() ? payloadLength - output.size() : read);
        }

        data = output.toByteArray();
        return new PtpPacket(
                MediaUtils.readUint16(4, data),
                MediaUtils.readUint16(6, data),
                MediaUtils.readUint32(8, data),
                Arrays.copyOfRange(data, 12, data.length));

    }

    /**
     * Reads one container, writing only a type-2 payload to output so large objects need not fit
     * in memory. It returns the type, code, payload bytes received and payload length declared, or
     * null on a short, failed or invalid read.
     */
    public final PtpDataChunk readDataToStream(FileOutputStream output) throws IOException {

        if (connection == null || bulkInEndpoint == null) {
            return null;
        }

        byte[] buffer = new byte[65_536];
        int size;
        int read = connection.bulkTransfer(bulkInEndpoint, buffer, buffer.length, 18000);
        if (read < 12) {
            return null;
        }

        int payloadLength = MediaUtils.readUint32(0, buffer);
        if (payloadLength < 12) {
            return null;
        }

        int packetType = MediaUtils.readUint16(4, buffer);
        int packetCode = MediaUtils.readUint16(6, buffer);
        // received counts header bytes too, which is why 12 is subtracted in the result.
        int received = read > payloadLength ? payloadLength : read;
        // only data containers are written to the stream, without their header
        if (packetType == 2 && read > 12) {
            output.write(buffer,
                    12,
                    (read > payloadLength ? payloadLength : read) - 12);
        }
        while (received < payloadLength) {
            size = Math.min(65_536, payloadLength - received);
            byte[] chunk = new byte[size];
            read = connection.bulkTransfer(bulkInEndpoint, chunk, chunk.length, 18000);
            if (read <= 0) {
                return null;
            }
            size = Math.min(read, payloadLength - received);
            if (packetType == 2) {
                output.write(chunk, 0, size);
            }
            received = received + size;
        }
        // Output is flushed only when payload was written to it.
        if (packetType == 2) output.flush();

        return new PtpDataChunk(packetType, packetCode,
                Math.max(0, received - 12), Math.max(0, payloadLength - 12));
    }

    /**
     * Sends 4105 with the single parameter operation and streams the reply into target. It returns
     * the response code, ok only for 8193, or a failure on a null read or cancellation.
     */
    public final PtpResponse receiveObject(int operation,
                                           File target,
                                           kotlin.jvm.functions.Function2 onProgress,
                                           kotlin.jvm.functions.Function0 isCancelled) throws IOException {

        if (connection == null) {
            return new PtpResponse(0, false);
        }
        if (bulkOutEndpoint == null) {
            return new PtpResponse(0, false);
        }
        int commandTransaction = nextTransactionId++;
        byte[] commandPacket = MediaUtils.buildPtpPacket(4105, commandTransaction, ListUtils.listOf(operation));
        int sent = connection.bulkTransfer(bulkOutEndpoint, commandPacket, commandPacket.length, 18000);
        if (sent != commandPacket.length) {
            return new PtpResponse(0, false);
        }

        // The file is opened, and truncated, only after the command write succeeds. On failure or
        // cancellation it keeps whatever was already written.
        FileOutputStream output = new FileOutputStream(target);
        PtpResponse result;
        try {
            while (true) {
                // Cancellation is checked between containers, so a container already being read is
                // finished first.
                if (isCancelled != null && (Boolean) isCancelled.invoke()) {
                    result = new PtpResponse(0, false);
                    break;
                }
                PtpDataChunk dataChunk = readDataToStream(output);
                int packetType;
                if (dataChunk == null) {
                    result = new PtpResponse(0, false);
                    break;
                }

                packetType = dataChunk.type;
                if (packetType == 2) {
                    // Progress is reported once per data container, after it has been fully
                    // written, with that container's payload bytes received and declared.
                    if (onProgress != null) onProgress.invoke(dataChunk.received, dataChunk.total);
                } else if (packetType == 3) {
                    int responseCode = dataChunk.code;
                    result = new PtpResponse(responseCode, responseCode == 8193);
                    break;
                }
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                StreamUtils.closeFinally(output, e);
            }
        }
        output.close();
        return result;
    }
}
