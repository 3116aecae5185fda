package unnamed;

/**
 * What opening a PTP/IP control session gave: whether it is open (first), the message for the
 * user, whether the device info was read, and the camera's response code.
 */
public final class ControlResult {
    public final boolean first;
    public final String message;
    public final boolean deviceInfoRead;
    public final int responseCode;

    public ControlResult(boolean first, String message, boolean deviceInfoRead, int responseCode) {
        this.first = first;
        this.message = message;
        this.deviceInfoRead = deviceInfoRead;
        this.responseCode = responseCode;
    }

    /** A failed session: not open, no device info; mask bit 16 takes response code 0. */
    public ControlResult(String message, int responseCode, int mask) {
        this(false, message, false, (mask & 16) != 0 ? 0 : responseCode);
    }

    @Override
    public String toString() {
        return "ControlResult(first=" + first + ", message=" + message + ", deviceInfoRead=" + deviceInfoRead + ", responseCode=" + responseCode + ")";
    }
}
