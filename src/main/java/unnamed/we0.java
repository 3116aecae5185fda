package unnamed;

/** Precondition failures under their short name. */
public final class we0 {
    private we0() {
    }

    /** Throws an IllegalStateException with message. */
    public static void a(String message) {
        throw new IllegalStateException(message);
    }
}
