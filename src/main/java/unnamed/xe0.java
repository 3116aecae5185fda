package unnamed;

/** Precondition failure: throws IllegalArgumentException with the message. */
public final class xe0 {
    private xe0() {
    }

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
