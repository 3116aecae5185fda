// Stand-in for a Wi-Fi camera's PTP/IP service (a device), on LoopbackHost.HOST. Written from what
// PtpIpClient, PtpPacketReader and ObjectDownloader send and read: the init command channel (init
// command request, ack with the connection number, GUID and the camera's name), the init event
// channel, operation requests with or without a data phase, start-data / data / end-data packets,
// operation responses and events. Each operation is answered by a PtpCamera.
package standin;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/** A PTP/IP camera: command and event channels over TCP, each operation answered by a PtpCamera. */
public final class PtpIpServer implements AutoCloseable {
    /** Data packets carry at most this many bytes each; the last one is the end-data packet. */
    private static final int CHUNK = 1 << 20;

    public final PtpCamera camera;
    public final int port;
    private final ServerSocket server;
    private final AtomicInteger connections = new AtomicInteger();
    private final Map<Integer, Socket> commandSockets = new ConcurrentHashMap<>();
    private final Map<Integer, Socket> eventSockets = new ConcurrentHashMap<>();
    /**
     * When 0 or more, the camera leaves the network during its next data phase, after sending that
     * many bytes of it (as a camera whose battery dies mid-transfer); -1 keeps it on the network.
     */
    public volatile int dropDuringNextData = -1;

    public PtpIpServer(PtpCamera camera, int port) throws IOException {
        this.camera = camera;
        this.server = new ServerSocket(port, 16, LoopbackHost.address());
        this.port = server.getLocalPort();
        Thread thread = new Thread(this::accept, "standin-ptpip-" + this.port);
        thread.setDaemon(true);
        thread.start();
    }

    private void accept() {
        while (!server.isClosed()) {
            try {
                Socket socket = server.accept();
                Thread thread = new Thread(() -> serve(socket), "standin-ptpip-channel");
                thread.setDaemon(true);
                thread.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    /** Closes every open channel, as a camera that leaves the network does; new hosts may connect. */
    public void dropConnections() {
        for (Socket socket : commandSockets.values()) {
            closeQuietly(socket);
        }
        for (Socket socket : eventSockets.values()) {
            closeQuietly(socket);
        }
    }

    @Override
    public void close() {
        closeQuietly(server);
        dropConnections();
    }

    private void serve(Socket socket) {
        try {
            InputStream in = socket.getInputStream();
            byte[] first = readPacket(in);
            int type = first == null ? 0 : type(first);
            if (type == 1) {
                int number = connections.incrementAndGet();
                commandSockets.put(number, socket);
                try {
                    commandChannel(socket, in, number);
                } finally {
                    commandSockets.remove(number);
                    Socket events = eventSockets.remove(number);
                    closeQuietly(events);
                }
            } else if (type == 3) {
                int number = ByteBuffer.wrap(first, 8, 4).order(ByteOrder.LITTLE_ENDIAN).getInt();
                if (!commandSockets.containsKey(number)) {
                    // init fail: no command channel with that connection number
                    send(socket.getOutputStream(), 5, ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(1).array());
                    return;
                }
                eventSockets.put(number, socket);
                PtpCamera.EventSink sink = (code, params) -> sendEvent(socket, code, params);
                camera.addEventSink(sink);
                send(socket.getOutputStream(), 4, new byte[0]);
                try {
                    while (readPacket(in) != null) {
                        // the host sends nothing else on the event channel but probes
                    }
                } finally {
                    camera.removeEventSink(sink);
                }
            }
        } catch (IOException e) {
            // the host went away
        } finally {
            closeQuietly(socket);
        }
    }

    private void commandChannel(Socket socket, InputStream in, int number) throws IOException {
        OutputStream out = socket.getOutputStream();
        // ack: connection number, the camera's GUID, its name (UTF-16LE, NUL-terminated), version
        ByteBuffer ack = ByteBuffer.allocate(4 + 16 + camera.model.length() * 2 + 2 + 4).order(ByteOrder.LITTLE_ENDIAN);
        ack.putInt(number);
        ack.put(new byte[]{'s', 't', 'a', 'n', 'd', '-', 'i', 'n', 0, 0, 0, 0, 0, 0, 0, 1});
        for (char c : camera.model.toCharArray()) {
            ack.putShort((short) c);
        }
        ack.putShort((short) 0).putInt(0x00010000);
        send(out, 2, ack.array());
        PtpCamera.Session session = new PtpCamera.Session();
        while (true) {
            byte[] packet = readPacket(in);
            if (packet == null) {
                return;
            }
            int type = type(packet);
            if (type == 13) {
                send(out, 14, new byte[0]);
                continue;
            }
            if (type != 6) {
                continue;
            }
            ByteBuffer request = ByteBuffer.wrap(packet, 8, packet.length - 8).order(ByteOrder.LITTLE_ENDIAN);
            int dataPhase = request.getInt();
            int op = request.getShort() & 0xFFFF;
            int transaction = request.getInt();
            int[] params = new int[request.remaining() / 4];
            for (int i = 0; i < params.length; i++) {
                params[i] = request.getInt();
            }
            byte[] dataIn = dataPhase == 2 ? readDataPhase(in) : null;
            if (dataPhase == 2 && dataIn == null) {
                return;
            }
            PtpCamera.Reply reply = camera.handle(session, op, params, dataIn);
            if (reply.data != null && dropDuringNextData >= 0) {
                int cut = Math.min(dropDuringNextData, reply.data.length);
                dropDuringNextData = -1;
                send(out, 9, ByteBuffer.allocate(12).order(ByteOrder.LITTLE_ENDIAN).putInt(transaction).putLong(reply.data.length).array());
                send(out, 10, ByteBuffer.allocate(4 + cut).order(ByteOrder.LITTLE_ENDIAN).putInt(transaction).put(reply.data, 0, cut).array());
                dropConnections();
                return;
            }
            if (reply.data != null) {
                send(out, 9, ByteBuffer.allocate(12).order(ByteOrder.LITTLE_ENDIAN).putInt(transaction).putLong(reply.data.length).array());
                int offset = 0;
                do {
                    int length = Math.min(CHUNK, reply.data.length - offset);
                    boolean last = offset + length >= reply.data.length;
                    ByteBuffer data = ByteBuffer.allocate(4 + length).order(ByteOrder.LITTLE_ENDIAN).putInt(transaction);
                    data.put(reply.data, offset, length);
                    send(out, last ? 12 : 10, data.array());
                    offset += length;
                } while (offset < reply.data.length);
            }
            ByteBuffer response = ByteBuffer.allocate(6 + reply.params.length * 4).order(ByteOrder.LITTLE_ENDIAN);
            response.putShort((short) reply.code).putInt(transaction);
            for (int p : reply.params) {
                response.putInt(p);
            }
            send(out, 7, response.array());
        }
    }

    /** The host's data phase: start-data, then data packets up to the end-data packet. */
    private static byte[] readDataPhase(InputStream in) throws IOException {
        java.io.ByteArrayOutputStream data = new java.io.ByteArrayOutputStream();
        while (true) {
            byte[] packet = readPacket(in);
            if (packet == null) {
                return null;
            }
            int type = type(packet);
            if ((type == 10 || type == 12) && packet.length > 12) {
                data.write(packet, 12, packet.length - 12);
            }
            if (type == 12) {
                return data.toByteArray();
            }
        }
    }

    private synchronized void sendEvent(Socket socket, int code, int... params) {
        ByteBuffer event = ByteBuffer.allocate(6 + params.length * 4).order(ByteOrder.LITTLE_ENDIAN);
        event.putShort((short) code).putInt(0xFFFFFFFF);
        for (int p : params) {
            event.putInt(p);
        }
        try {
            send(socket.getOutputStream(), 8, event.array());
        } catch (IOException e) {
            closeQuietly(socket);
        }
    }

    private static void send(OutputStream out, int type, byte[] payload) throws IOException {
        ByteBuffer header = ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putInt(8 + payload.length).putInt(type);
        out.write(header.array());
        out.write(payload);
        out.flush();
    }

    /** One whole packet, header included, or null at the end of the stream. */
    private static byte[] readPacket(InputStream in) throws IOException {
        byte[] header = in.readNBytes(8);
        if (header.length < 8) {
            return null;
        }
        int length = ByteBuffer.wrap(header).order(ByteOrder.LITTLE_ENDIAN).getInt();
        if (length < 8) {
            return null;
        }
        byte[] packet = new byte[length];
        System.arraycopy(header, 0, packet, 0, 8);
        int read = in.readNBytes(packet, 8, length - 8);
        return read < length - 8 ? null : packet;
    }

    private static int type(byte[] packet) {
        return ByteBuffer.wrap(packet, 4, 4).order(ByteOrder.LITTLE_ENDIAN).getInt();
    }

    private static void closeQuietly(AutoCloseable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (Exception e) {
            // already closed
        }
    }
}
