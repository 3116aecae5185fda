package unnamed;

/**
 * Static helpers merged under one name; here the hash steps of value classes.
 */
public abstract class Hashing {
    /**
     * Adds the float's hash to the running hash, then multiplies.
     */
    public static final int addFloat(float value, int hash, int multiplier) {
        return StringFormatter.combineFloatHash(value, hash, multiplier);
    }

    /** Adds the string's hash to the running hash, then multiplies. */
    public static final int mixString(String value, int hash, int multiplier) {
        return StringFormatter.hashString(value, hash, multiplier);
    }

    /** Adds the boolean's hash to the running hash, then multiplies. */
    public static final int mixBoolean(int hash, int multiplier, boolean value) {
        return StringFormatter.hashBoolean(hash, multiplier, value);
    }
}
