package unnamed;

/** The int hash step of data classes. */
public final class HashUtils {
    private HashUtils() {
    }

    public static int mixInt(int value, int hash, int multiplier) {
        return StringFormatter.hashInt(value, hash, multiplier);
    }
}
