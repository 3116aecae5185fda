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
}
