/*
 * Drives a PTP/IP camera link over TCP: an init handshake on a command socket, an optional event
 * socket, then framed command requests and their responses. sendInitCommand opens the command
 * socket through connectSocket and stores the session id and device name from the acknowledgement.
 * openControlSession builds on that to attach the event channel, open a PTP session and read
 * device info. The command senders share the command socket and the transaction counter, and they
 * are synchronized on the client so that request/response pairs never interleave. An I/O failure
 * inside a command clears connected, and closeSockets resets both sockets; the liveness checks
 * read these fields together with the sockets' own state.
 */
package unnamed;

import android.net.Network;
import android.os.Build;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public final class PtpIpClient {
    public final String host;

    public final int port;

    /**
     * When true, sendInitCommand tries a second init packet built with a model-derived GUID after
     * the first variant fails.
     */
    public final boolean fallbackGuid;

    /**
     * When true, connectSocket falls back to a plain unbound socket after any network-bound
     * attempt. When false, it can only fall back to a socket bound to localAddress.
     */
    public final boolean directConnect;

    public final String localAddress;

    /**
     * Set by sendInitCommand and used by every command sender. It is cleared by closeSockets,
     * after which the senders return an empty response instead of writing.
     */
    public Socket commandSocket;

    /**
     * Only set when the event channel handshake in openControlSession is acknowledged with packet
     * type 4. It stays null otherwise, and isConnectionAlive accepts that.
     */
    public Socket eventSocket;

    /**
     * Little-endian value from the first four bytes of the init acknowledgement, or 0 if that
     * payload is shorter. It is echoed in the event channel request.
     */
    public int sessionId;

    /**
     * Source of transaction ids. The first command after construction uses 1, and the counter is
     * never reset by closeSockets or a new init.
     */
    public int commandCounter = 1;

    /**
     * Volatile because isConnectionAlive reads it without taking the client's lock, while the
     * synchronized senders write it.
     */
    public volatile boolean connected;

    public String deviceName;

    /**
     * Defaults: a single init variant, a plain-socket fallback and no local bind address.
     */
    public PtpIpClient(String host, int port) {
        this(host, port, false, true, null);
    }

    public PtpIpClient(String host, int port, boolean fallbackGuid, boolean directConnect, String localAddress) {
        this.host = host;
        this.port = port;
        this.fallbackGuid = fallbackGuid;
        this.directConnect = directConnect;
        this.localAddress = localAddress;
    }

    /**
     * Each close runs in its own try so a failure on the event socket cannot stop the command
     * socket from closing. The fields are nulled afterwards in any case.
     */
    public final void closeSockets() {
        try {
            Socket socket = this.eventSocket;
            if (socket != null)
                socket.close();
        } catch (Exception exception) {}
        try {
            Socket socket = this.commandSocket;
            if (socket != null)
                socket.close();
        } catch (Exception exception) {}
        this.eventSocket = null;
        this.commandSocket = null;
        this.connected = false;
    }

    /**
     * The read timeout is required; a failure there is rethrown. Nagle off, keep-alive and the 8
     * MiB receive / 1 MiB send buffers are best effort, and each is skipped silently if the
     * platform rejects it. This is called before connect so the buffer sizes apply to the new
     * connection.
     */
    public static void configureSocket(Socket socket, int timeoutMs) {
        try {
            socket.setSoTimeout(timeoutMs);
            try {
                socket.setTcpNoDelay(true);
            } catch (Throwable throwable) {}
            try {
                socket.setKeepAlive(true);
            } catch (Throwable throwable) {}
            try {
                socket.setReceiveBufferSize(8388608);
            } catch (Throwable throwable) {}
            try {
                socket.setSendBufferSize(1048576);
            } catch (Throwable throwable) {}
        } catch (Throwable thrown) {
            // Rethrows checked exceptions such as SocketException without declaring them.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Synchronized so concurrent callers never get the same id. It is re-entered from sendCommand,
     * which already holds the same lock.
     */
    public final synchronized int nextCommandId() {
        return this.commandCounter++;
    }

    /**
     * Assembles four bytes starting at offset, least significant first; bytes 01 00 00 00 give 1.
     * The caller must ensure offset + 3 is inside the array.
     */
    public static int readIntLittleEndian(int offset, byte[] bytes) {
        return (bytes[offset] & 0xFF) | ((bytes[offset + 1] & 0xFF) << 8) | ((bytes[offset + 2] & 0xFF) << 16) | ((bytes[offset + 3] & 0xFF) << 24);
    }

    /**
     * Builds a log line from a raw event payload. Two bytes give the little-endian event code, the
     * next four give the transaction id, and at most five parameters follow from offset 6. A
     * 14-byte payload therefore yields the code, the id and two parameters, read from offsets 6
     * and 10.
     */
    public final String describePacket(byte[] payload) {
        if (payload.length < 2)
            return "event=-- params=--";
        int eventCode = (payload[0] & 0xFF) | ((payload[1] & 0xFF) << 8);
        // The id is only read when all four of its bytes are present; otherwise its text stays
        // empty.
        Integer transactionId = payload.length >= 6 ? Integer.valueOf(readIntLittleEndian(2, payload)) : null;
        List params = new ArrayList<>();
        int offset = 6;
        // at most five 32-bit parameters follow the event code and transaction id
        while (offset + 4 <= payload.length && params.size() < 5) {
            params.add(Integer.valueOf(readIntLittleEndian(offset, payload)));
            offset += 4;
        }
        String transactionText = "";
        if (transactionId != null) {
            // Printed as unsigned hex so ids with the top bit set do not show a minus sign.
            transactionText = "".concat(Integer.toUnsignedString(transactionId.intValue(), 16).toUpperCase(Locale.ROOT));
        }
        String joined = CollectionHelpers.joinToString(params, null, "[", "]", 0, new FormatterLambda(16, this), 25);
        // Falls back to literal brackets when the joined text is blank, so the line always shows a
        // parameter field.
        String paramsText = ByteFormat.isBlank(joined) ? "[]" : joined;
        String eventHex = StringHelpers.toRadixString(16, eventCode, 16).toUpperCase(Locale.ROOT);
        return "event=0x" + eventHex + transactionText + " params=" + paramsText;
    }

    /**
     * Logs at most the first 64 bytes and appends "..." when more exist; a 100-byte array shows 64
     * bytes plus the marker. An empty array prints "--".
     */
    public static String formatBytes(PtpIpClient client, byte[] bytes) {
        if (bytes.length == 0)
            return "--";
        return CollectionHelpers.joinToString(ArrayHelpers.take(64, bytes), "", null, null, 0, new FormatterLambda(17), 30).concat(bytes.length > 64 ? "..." : "");
    }

    /**
     * Tries each init packet variant in order on a fresh command socket, and returns true on the
     * first acknowledgement of packet type 2. A variant that fails, or gets any other packet type,
     * is logged and its sockets are closed before the next one. Returns false once every variant
     * has failed. With fallbackGuid off there is exactly one attempt.
     */
    public final boolean sendInitCommand(Network network, int timeoutMs) {
        boolean fallbackGuid = this.fallbackGuid;
        String model = Build.MODEL;
        // Build.MODEL can be blank on some devices, and a fixed name keeps the init packet's name
        // field non-empty.
        if (ByteFormat.isBlank(model))
            model = "Android";
        byte[] bytes = "".getBytes(TextCharsets.UTF_8);
        byte[] guid = Arrays.copyOf(bytes, 16);
        // the fallback's standard GUID: a name-based UUID of the model, the same on every connect
        UUID standard = UUID.nameUUIDFromBytes(model.getBytes(TextCharsets.UTF_8));
        // Serializes the UUID's two 64-bit halves big-endian into exactly 16 bytes.
        byte[] standardGuid = ByteBuffer.allocate(16).putLong(standard.getMostSignificantBits()).putLong(standard.getLeastSignificantBits()).array();
        int index = 0;
        for (Object item : !fallbackGuid ? ListHelpers.listOf(PtpPacketReader.buildInitCommand(model, guid))
                : ListHelpers.listOfAll(new byte[][]{PtpPacketReader.buildInitCommand(model, guid), PtpPacketReader.buildInitCommand(model, standardGuid)})) {
            int nextIndex = index + 1;
            if (index < 0) {
                ListHelpers.throwIndexOverflow();
                throw null;
            }
            byte[] packet = (byte[]) item;
            String variant;
            // The first variant is logged as legacy-guid and the second as standard-guid. The
            // order matters because the success log tells them apart by index.
            if (index == 0) {
                variant = "legacy-guid";
            } else {
                variant = "standard-guid";
            }
            try {
                AppLogger.log("", "InitCommand start variant=" + variant + " host=" + this.host + ":" + this.port + " timeout=" + timeoutMs + " networkBound=" + (network != null));
                // The socket is stored before the write so that closeSockets can close it if the
                // write or the read throws.
                Socket socket = connectSocket(network, timeoutMs);
                this.commandSocket = socket;
                OutputStream output = socket.getOutputStream();
                output.write(packet);
                output.flush();
                InputStream input = socket.getInputStream();
                PtpEvent ack = PtpPacketReader.readPacket(input);
                // packet type 2 acknowledges the init command
                if (ack != null && ack.type == 2) {
                    byte[] ackPayload = ack.payload;
                    // A short acknowledgement leaves the session id at 0 rather than failing the
                    // handshake.
                    this.sessionId = ackPayload.length >= 4 ? ByteBuffer.wrap(ackPayload, 0, 4).order(ByteOrder.LITTLE_ENDIAN).getInt() : 0;
                    byte[] namePayload = ack.payload;
                    String name;
                    // the device name follows at offset 20 as zero-terminated UTF-16LE
                    if (namePayload.length > 20) {
                        StringBuilder builder = new StringBuilder();
                        int position = 20;
                        // Reads two bytes per character and stops at a zero character or when
                        // fewer than two bytes remain. Bytes 41 00 42 00 00 00 from offset 20 give
                        // "AB"; a trailing odd byte is ignored.
                        while (position + 1 < namePayload.length) {
                            int ch = (namePayload[position] & 0xFF) | ((namePayload[position + 1] & 0xFF) << 8);
                            if (ch == 0)
                                break;
                            builder.append((char) ch);
                            position += 2;
                        }
                        name = ByteFormat.trim(builder.toString()).toString();
                        // A blank or whitespace-only name is stored as null, so callers only need
                        // a null check.
                        if (name.length() == 0)
                            name = null;
                    } else {
                        name = null;
                    }
                    this.deviceName = name;
                    this.connected = true;
                    if (index > 0) {
                        AppLogger.log("", "PTP/IP InitCommand succeeded with standard GUID fallback host=" + this.host + ":" + this.port);
                    } else {
                        AppLogger.log("", "PTP/IP InitCommand succeeded variant=" + variant + " host=" + this.host + ":" + this.port);
                    }
                    return true;
                }
                AppLogger.log("", "InitCommand no ack variant=" + variant + " host=" + this.host + ":" + this.port + " packetType=" + (ack != null ? ack.type : -1));
            } catch (Exception error) {
                String simpleName = error.getClass().getSimpleName();
                String message = error.getMessage();
                if (message == null)
                    message = "";
                // The message is cut to 96 characters to keep log lines bounded.
                String shortMessage = ByteFormat.take(96, message);
                StringHelpers.appendAndLog(StringHelpers.builderOf("InitCommand failed variant=", variant, " host=", this.host, ":").append(this.port).append(" error=")
                        .append(simpleName).append(":"), shortMessage, "");
            }
            // Reached after a missing ack or an exception. It closes the socket from this attempt
            // so the next variant starts clean.
            closeSockets();
            index = nextIndex;
        }
        return false;
    }

    /**
     * Tries routes in order and returns the first connected socket. The route bound to the given
     * Network comes first. After that, directConnect selects between a plain socket and one bound
     * to localAddress. Each route's failure is logged. When all routes fail, the last recorded
     * error is thrown, or an IOException if none was recorded.
     */
    public final Socket connectSocket(Network network, int timeoutMs) {
        try {
            List<Throwable> errors = new ArrayList<>();
            boolean directConnect = this.directConnect;
            String host = this.host;
            int port = this.port;
            if (network != null) {
                try {
                    // Sockets from the Network's factory route over that network even when it is
                    // not the default one.
                    Socket socket = network.getSocketFactory().createSocket();
                    configureSocket(socket, timeoutMs);
                    socket.connect(new InetSocketAddress(host, port), timeoutMs);
                    return socket;
                } catch (Throwable th) {
                    Throwable error = ResultUnwrapper.exceptionOrNull(new Failure(th));
                    if (error != null) {
                        errors.add(error);
                        String logMessage;
                        if (directConnect) {
                            String simpleName = error.getClass().getSimpleName();
                            String message = error.getMessage();
                            String shortMessage = ByteFormat.take(96, message == null ? "" : message);
                            logMessage = StringHelpers.builderWithPort(port, "", host, ":", " error=").append(simpleName).append(":").append(shortMessage).toString();
                        } else {
                            String simpleName = error.getClass().getSimpleName();
                            String message = error.getMessage();
                            String shortMessage = ByteFormat.take(96, message == null ? "" : message);
                            logMessage = StringHelpers.builderWithPort(port, "", host, ":", " error=").append(simpleName).append(":").append(shortMessage).toString();
                        }
                        AppLogger.log("", logMessage);
                    }
                }
            }
            // The local-bind path only logs its own failure and never adds it to errors. If it
            // fails, the thrown error is the network-bound one, or the IOException when no network
            // was given.
            if (!directConnect) {
                Socket socket = null;
                String localIp = this.localAddress;
                if (localIp != null) {
                    // A blank address is treated like an absent one, so no bind is attempted.
                    if (ByteFormat.isBlank(localIp))
                        localIp = null;
                    if (localIp != null) {
                        Object result;
                        try {
                            Socket localSocket = new Socket();
                            result = localSocket;
                            configureSocket(localSocket, timeoutMs);
                            // Port 0 lets the system pick the local port, while the source address
                            // stays fixed to localIp.
                            localSocket.bind(new InetSocketAddress(localIp, 0));
                            localSocket.connect(new InetSocketAddress(host, port), timeoutMs);
                        } catch (Throwable th) {
                            result = new Failure(th);
                        }
                        Throwable throwable = ResultUnwrapper.exceptionOrNull(result);
                        if (throwable != null) {
                            String simpleName = throwable.getClass().getSimpleName();
                            String message = throwable.getMessage();
                            String shortMessage = ByteFormat.take(96, message != null ? message : "");
                            StringBuilder builder = StringHelpers.builderWithPort(port, "localBound socket 失败 host=", host, ":", " local=");
                            StringHelpers.appendAll(builder, localIp, " error=", simpleName, ":");
                            StringHelpers.appendAndLog(builder, shortMessage, "");
                        }
                        // result holds either the connected socket or a Failure wrapper, so the
                        // type check separates success from failure.
                        if (!(result instanceof Failure))
                            socket = (Socket) result;
                    }
                }
                if (socket == null) {
                    Throwable lastError = (Throwable) CollectionHelpers.lastOrNull(errors);
                    throw lastError == null ? new IOException("Wi-Fi network unavailable") : lastError;
                }
                return socket;
            }
            try {
                Socket socket = new Socket();
                configureSocket(socket, timeoutMs);
                socket.connect(new InetSocketAddress(host, port), timeoutMs);
                return socket;
            } catch (Throwable th) {
                Throwable error = ResultUnwrapper.exceptionOrNull(new Failure(th));
                if (error != null)
                    errors.add(error);
                // The plain attempt's error was just appended, so it is the one thrown here.
                Throwable lastError = (Throwable) CollectionHelpers.lastOrNull(errors);
                throw lastError == null ? new IOException("") : lastError;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sends one command request with the next transaction id and reads the matching response on
     * the command socket. Any I/O error marks the client disconnected and returns an empty
     * response, so callers check the result instead of catching. With no command socket it returns
     * early and leaves connected unchanged.
     */
    public final synchronized PtpResponse sendCommand(int operation, int session, int timeoutMs, List params) {
        Socket socket = this.commandSocket;
        if (socket == null)
            return new PtpResponse(new byte[0], "", 0, 8);
        PtpResponse response;
        try {
            // The timeout is overwritten on every call. pingSession saves and restores it around
            // its own use.
            socket.setSoTimeout(timeoutMs);
            byte[] request = PtpPacketReader.buildCommandRequest(nextCommandId(), operation, session, params);
            socket.getOutputStream().write(request);
            socket.getOutputStream().flush();
            InputStream input = socket.getInputStream();
            response = PtpPacketReader.readResponse(input, operation);
        } catch (Exception exception) {
            this.connected = false;
            response = new PtpResponse(new byte[0], "", 0, 8);
        }
        return response;
    }

    /**
     * Runs operation 4118 with a data phase. The command request, the data packets and the
     * response all carry the same transaction id, and the order command, data, flush, read is
     * required.
     */
    public final synchronized PtpResponse sendCommandWithPayload(List params, byte[] payload, int timeoutMs) {
        Socket socket = this.commandSocket;
        if (socket == null)
            return new PtpResponse(new byte[0], "", 0, 8);
        PtpResponse response;
        try {
            socket.setSoTimeout(timeoutMs);
            int transactionId = nextCommandId();
            OutputStream output = socket.getOutputStream();
            output.write(PtpPacketReader.buildCommandRequest(transactionId, 4118, 2, params));
            PtpPacketReader.writeDataPhase(output, transactionId, payload);
            output.flush();
            InputStream input = socket.getInputStream();
            response = PtpPacketReader.readResponse(input, 4118);
        } catch (Exception exception) {
            this.connected = false;
            response = new PtpResponse(new byte[0], "", 0, 8);
        }
        return response;
    }

    /**
     * Bit 8 of defaultsMask forces a 10000 ms timeout and bit 2 replaces params with an empty
     * list. pingSession passes mask 2, so it sends no parameters and keeps its own timeout.
     */
    public static PtpResponse sendCommandWithDefaults(PtpIpClient client, int operation, List params, int session, int timeoutMs, int defaultsMask) {
        return client.sendCommand(operation, session, (defaultsMask & 8) != 0 ? 10000 : timeoutMs, (defaultsMask & 2) != 0 ? EmptyItemList.INSTANCE : params);
    }

    /**
     * Sends a lightweight command and treats the session as alive only on success with response
     * code 8193 (0x2001, the PTP OK code). Any other outcome clears connected. It holds the client
     * lock for the whole call, so the saved timeout cannot be changed by another sender before it
     * is restored.
     */
    public final boolean pingSession(int timeoutMs) {
        synchronized (this) {
            Socket socket = this.commandSocket;
            if (socket == null)
                return false;
            // The checks run before any I/O, so a client already marked disconnected or with a
            // closed socket never writes.
            if (!this.connected || !isSocketOpen(socket))
                return false;
            int oldTimeout;
            try {
                oldTimeout = socket.getSoTimeout();
            } catch (Throwable throwable) {
                oldTimeout = timeoutMs;
            }
            boolean alive;
            try {
                socket.setSoTimeout(timeoutMs);
                PtpResponse response = sendCommandWithDefaults(this, 4097, null, 3, timeoutMs, 2);
                alive = response.success && response.responseCode == 8193;
                if (!alive)
                    this.connected = false;
            } catch (Exception exception) {
                this.connected = false;
                alive = false;
            } finally {
                try {
                    socket.setSoTimeout(oldTimeout);
                } catch (Throwable throwable) {}
            }
            return alive;
        }
    }

    /**
     * Full bring-up of a control session in a fixed order: init handshake, optional event channel,
     * open session, then device info, with an optional property-list read at the end. Each later
     * step needs the command socket and session id from the init.
     */
    public final ControlResult openControlSession(Network network, int initTimeoutMs, int commandTimeoutMs, boolean requirePropListRead) {
        try {
            Integer sessionParam = 1;
            boolean propListRead = false;
            boolean networkBound = network != null;
            AppLogger.log("",
                    StringHelpers.builderWithPort(this.port, "openControlSession host=", this.host, ":", " networkBound=").append(networkBound)
                    .append(" initTimeout=").append(initTimeoutMs).append(" commandTimeout=").append(commandTimeoutMs).toString());
            // The init is retried once after 350 ms. If both attempts fail, the result is returned
            // without any further steps.
            if (!sendInitCommand(network, initTimeoutMs)) {
                Thread.sleep(350L);
                if (!sendInitCommand(network, initTimeoutMs)) {
                    return new ControlResult("", 0, 28);
                }
            }
            // event channel: length 12, packet type 3 (init event request), session id
            try {
                // The event channel is a second connection through the same routes. It gets at
                // least 3500 ms, so a 2000 ms command timeout becomes 3500 here.
                Socket socket = connectSocket(network, commandTimeoutMs >= 3500 ? commandTimeoutMs : 3500);
                int sessionId = this.sessionId;
                ByteBuffer buffer = ByteBuffer.allocate(12);
                buffer.order(ByteOrder.LITTLE_ENDIAN);
                buffer.putInt(12);
                buffer.putInt(3);
                buffer.putInt(sessionId);
                byte[] request = buffer.array();
                socket.getOutputStream().write(request);
                socket.getOutputStream().flush();
                InputStream input = socket.getInputStream();
                PtpEvent ack = PtpPacketReader.readPacket(input);
                if (ack != null && ack.type == 4) {
                    this.eventSocket = socket;
                } else {
                    socket.close();
                }
            } catch (Exception exception) {}
            // The opening command uses session 1 and passes parameter 1 in every call here.
            PtpResponse response = sendCommand(4098, 1, commandTimeoutMs, ListHelpers.listOf(sessionParam));
            // session already open: close it and open again
            if (response.responseCode == 8222) {
                sendCommand(4099, 1, 3000, ListHelpers.listOf(sessionParam));
                response = sendCommand(4098, 1, commandTimeoutMs, ListHelpers.listOf(sessionParam));
            }
            int responseCode = response.responseCode;
            // 8222 is accepted as success too, because the close-and-reopen retry can still end
            // with that code.
            if (response.success && (responseCode == 8193 || responseCode == 8222)) {
                PtpResponse deviceInfo = sendCommandWithDefaults(this, 4097, null, 3, commandTimeoutMs, 2);
                boolean deviceInfoRead = deviceInfo.success;
                if (!deviceInfoRead) {
                    // Without device info the session is treated as unusable, so both sockets are
                    // dropped before returning.
                    closeSockets();
                    return new ControlResult("\u5df2\u6253\u5f00 PTP \u4f1a\u8bdd\uff0c\u4f46\u76f8\u673a\u672a\u8fd4\u56de\u8bbe\u5907\u4fe1\u606f",
                            deviceInfo.responseCode, 12);
                }
                if (requirePropListRead) {
                    // The property-list command and its confirmation both get at least 18000 ms: a
                    // 5000 ms command timeout becomes 18000, and 20000 stays 20000.
                    PtpResponse propList = sendCommandWithDefaults(this, 38187, null, 3, commandTimeoutMs < 18000 ? 18000 : commandTimeoutMs, 2);
                    boolean propListOk = propList.success;
                    // The confirmation is only sent after a successful property-list read.
                    // Otherwise a failed response carrying the list's code is used, so
                    // propListRead stays false.
                    PtpResponse confirm = propListOk ? sendCommand(37722, 1, commandTimeoutMs >= 18000 ? commandTimeoutMs : 18000, ListHelpers.listOf(Integer.valueOf(8193)))
                            : new PtpResponse(new byte[0], null, propList.responseCode, 4);
                    if (propListOk && confirm.success)
                        propListRead = true;
                }
                return new ControlResult(true,
                        propListRead ? "" : "",
                        deviceInfoRead, responseCode);
            }
            String message;
            // Code 0 means no response arrived at all and gets its own message; any other code is
            // reported as hex.
            if (responseCode == 0) {
                message = "\u76f8\u673a\u6ca1\u6709\u54cd\u5e94 OpenSession\uff0c\u8bf7\u786e\u8ba4\u76f8\u673a\u5904\u4e8e PC \u8fde\u63a5 / \u7f51\u7edc\u8fde\u63a5\u7b49\u5f85\u72b6\u6001";
            } else {
                String hex = StringHelpers.toRadixString(16, responseCode, 16).toUpperCase(Locale.ROOT);
                message = "".concat(hex);
            }
            closeSockets();
            return new ControlResult(message, responseCode, 12);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Requires an open, connected command socket. With an event socket present, that socket must
     * also be open and pass a 350 ms probe read. A timeout on the probe means the socket is idle
     * and healthy, and any other exception means it is dead.
     */
    public static boolean isConnectionAlive(PtpIpClient client) {
        Socket commandSocket = client.commandSocket;
        if (commandSocket != null && client.connected && isSocketOpen(commandSocket)) {
            Socket eventSocket = client.eventSocket;
            if (eventSocket == null)
                return true;
            if (isSocketOpen(eventSocket)) {
                int oldTimeout;
                try {
                    oldTimeout = eventSocket.getSoTimeout();
                } catch (Throwable throwable) {
                    oldTimeout = 350;
                }
                // a short read on the event socket: a timeout means it is still healthy
                try {
                    eventSocket.setSoTimeout(350);
                    InputStream input = eventSocket.getInputStream();
                    // If an event is already waiting, this read consumes it and the packet is
                    // discarded; the method still reports alive.
                    PtpPacketReader.readRawPacket(input);
                } catch (SocketTimeoutException timeout) {
                    // no pending event
                } catch (Exception exception) {
                    return false;
                } finally {
                    try {
                        // The caller's original timeout is restored whether the probe timed out,
                        // failed or read a packet.
                        eventSocket.setSoTimeout(oldTimeout);
                    } catch (Throwable throwable) {}
                }
                return true;
            }
        }
        return false;
    }

    public static boolean isSocketOpen(Socket socket) {
        // Checks only the local socket's state. A peer that closed the connection without any I/O
        // on this side still passes.
        return socket.isConnected() && !socket.isClosed() && !socket.isInputShutdown() && !socket.isOutputShutdown();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
