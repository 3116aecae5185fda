package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Charsets of the byte protocols.
 */
public final class ByteCharsets {
    /** PTP/IP sends the host's friendly name in UTF-16 little-endian. */
    public static final Charset NAME_ENCODING = StandardCharsets.UTF_16LE;

    /** The charset of the app's text files (logs): UTF-8. */
    public static final Charset textCharset = StandardCharsets.UTF_8;

    private ByteCharsets() {
    }
}
