package unnamed;

/**
 * Shared keys and values.
 */
public final class CameraRegistry {
    /** The PTP/IP session the app is using in the foreground, null when there is none. */
    public static volatile PtpIpClient foregroundSession;

    /** The autofill content kind of text fields. */
    public static final DataType textType = new DataType(android.view.View.AUTOFILL_TYPE_TEXT);
    /** The autofill content kind of toggles. */
    public static final DataType toggleType = new DataType(android.view.View.AUTOFILL_TYPE_TOGGLE);

    /** The key a coroutine exception handler is found under in a context. */
    public static final CoroutineContextKey exceptionHandlerKey = new CoroutineContextKey() {
        @Override
        public String toString() {
            return "CoroutineExceptionHandler";
        }
    };

    /** The last stored position of each draggable item, by key; negatives are stored as 0. */
    public static final java.util.LinkedHashMap positions = new java.util.LinkedHashMap();

    /** A row's default alignment of its children across: top. */
    public static final Scheme defaultScheme = new Scheme(-1f);

    private CameraRegistry() {
    }
}
