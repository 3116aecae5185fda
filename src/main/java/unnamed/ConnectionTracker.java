/*
 * Runs a one-time connection handshake for each camera client. It tracks clients being prepared
 * and clients prepared in sets backed by a WeakHashMap, so a client that is no longer referenced
 * drops out. sendCommand wraps each command: it logs the response or the exception and turns any
 * failure into an empty response, so the handshake can carry on. prepareCamera holds the instance
 * lock for the whole sequence: SDIO_Connect steps 1 and 2, up to four extended-info requests, then
 * step 3.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ConnectionTracker {

    public static final ConnectionTracker INSTANCE = new ConnectionTracker();
    public static final Set<PtpIpClient> connectingCameras = Collections.newSetFromMap(new WeakHashMap<>());
    public static final Set<PtpIpClient> connectedCameras = Collections.newSetFromMap(new WeakHashMap<>());

    /**
     * Formats the response code in hex followed by a slash and the payload length, for log lines.
     */
    public static String describe(PtpResponse resp) {
        return "0x" + StringFormatter.formatInt(16, resp.responseCode, 16) + "/" + resp.data.length;
    }

    public static PtpResponse sendCommand(PtpIpClient client, int opcode, List params, String label) {
        Object result;
        try {
            PtpResponse response = client.sendCommand(opcode, 3, 8000, params);
            result = response;
            AtomicBoolean initialized = AppLogger.initialized;
            int code = response.responseCode;
            AppGlobals.checkRadix(16);
            String hex = Integer.toString(code, 16);
            AppLogger.logConnection("sony-ptp-detail", label + " response=0x" + hex + " success=" + response.success + " bytes=" + response.data.length);
        } catch (Throwable th) {
            result = new Failure(th);
        }
        // The failure is read back from the Failure wrapper. result holds a PtpResponse only when
        // no exception was thrown.
        Throwable failure = ResultUnwrapper.exceptionOrNull(result);
        if (failure != null) {
            AtomicBoolean initialized = AppLogger.initialized;
            String simpleName = failure.getClass().getSimpleName();
            String message = failure.getMessage();
            AppLogger.logConnection("sony-ptp-detail", label + " exception=" + simpleName + ":" + StringUtils.truncate(80, message == null ? "" : message));
            // Callers always get a non-null response. Its empty payload makes data.length checks
            // see zero.
            result = new PtpResponse(new byte[0], null, 0, 12);
        }
        return (PtpResponse) result;
    }

    public final void prepareCamera(PtpIpClient client, String reason) {
        try {
            synchronized (this) {
                // Once a client is in connectingCameras it is never removed, so later calls return
                // here without retrying even if it never became connected.
                if (!connectedCameras.contains(client)) {
                    Set<PtpIpClient> set = connectingCameras;
                    if (set.contains(client)) {
                        return;
                    }
                    set.add(client);
                    PtpResponse connect1 = sendCommand(client, 37377, ListUtils.listOf(new Integer[]{1, 0, 0}), "SDIO_Connect step=1");
                    PtpResponse connect2 = sendCommand(client, 37377, ListUtils.listOf(new Integer[]{2, 0, 0}), "SDIO_Connect step=2");
                    boolean extInfoReceived = false;
                    // Up to four attempts, each made only while nothing has been received and the
                    // client is still connected. It waits 120 ms after each failed attempt.
                    // Example: success on attempt 2 means one sleep, and attempts 3 and 4 do
                    // nothing.
                    for (int i = 0; i < 4; i++) {
                        if (!extInfoReceived && client.connected) {
                            PtpResponse extInfo = sendCommand(client, 37378, ListUtils.listOf(new Integer[]{300, 1}), "GetExtDeviceInfo attempt=" + (i + 1));
                            extInfoReceived = extInfo.success && extInfo.data.length != 0;
                            if (!extInfoReceived) {
                                Thread.sleep(120L);
                            }
                        }
                    }
                    PtpResponse connect3 = sendCommand(client, 37377, ListUtils.listOf(new Integer[]{3, 0, 0}), "SDIO_Connect step=3");
                    // The client counts as prepared if any single step succeeded; it does not need
                    // all of them.
                    boolean z = connect1.success || connect2.success || extInfoReceived || connect3.success;
                    if (z) {
                        connectedCameras.add(client);
                    }
                    AtomicBoolean atomicBoolean = AppLogger.initialized;
                    String deviceName = client.deviceName;
                    AppLogger.logConnection("sony-ptp", "prepare reason=" + reason + " prepared=" + z + " connect1=" + describe(connect1) + " connect2=" + describe(connect2) + " extInfo=" + extInfoReceived + " connect3=" + describe(connect3) + " camera=" + (deviceName == null ? "--" : deviceName));
                }
            }
        } catch (Throwable thrown) {
            // Exceptions thrown here, including InterruptedException from the sleep, propagate
            // unchanged without being declared.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as InterruptedException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** {@link #prepareCamera} under the name the gallery reader calls. */
    public final void track(PtpIpClient client, String reason) {
        prepareCamera(client, reason);
    }
}
