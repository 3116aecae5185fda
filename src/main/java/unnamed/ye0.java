package unnamed;

/** Throws the argument errors of layout code. */
public final class ye0 {
    private ye0() {
    }

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
