package unnamed;

/**
 * Static helpers merged under one name; here the data-class hash step for an int field.
 */
public abstract class DataClassHelpers {
    /**
     * One step of a data-class hash: adds the field's hash to the running hash, then multiplies.
     */
    public static final int hashStep(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }
}
