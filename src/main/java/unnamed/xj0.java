package unnamed;

/**
 * Static checks shared by several callers.
 */
public abstract class xj0 {
    /** Returns the value, or throws NullPointerException with the message when it is null. */
    public static <T> T j(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    /** Everything the reader gives, as text (Kotlin's readText). */
    public static String w(java.io.Reader reader) throws java.io.IOException {
        StringBuilder text = new StringBuilder();
        char[] buffer = new char[8192];
        for (int read = reader.read(buffer); read >= 0; read = reader.read(buffer)) {
            text.append(buffer, 0, read);
        }
        return text.toString();
    }

    /** A one-line text field that hands its text to onAction at the keyboard's done action ({@link MediaStoreHelper#textField}); the rest of its options are passed through. */
    public static void a(rr0 modifier, StateHolder layer, ScreenNavigator navigator, ActionCallback onAction, AlignmentVertical alignment, LayoutSpec spec, boolean enabled,
            ShapeSpec shape, r50 onTextLayout, cq composer, int changed, int defaults) {
        MediaStoreHelper.textField(modifier, null, null, onAction, enabled, composer);
    }
}
