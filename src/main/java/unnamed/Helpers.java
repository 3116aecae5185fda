package unnamed;

/** Hash steps of value classes: add the field's hash to the running hash, then multiply. */
public abstract class Helpers {
    public static int hashInt(int value, int hash, int multiplier) {
        return StringFormatter.hashInt(value, hash, multiplier);
    }

    public static int hashLong(long value, int hash, int multiplier) {
        return StringFormatter.hashLong(value, hash, multiplier);
    }

    public static int hashString(String value, int hash, int multiplier) {
        return StringFormatter.hashString(value, hash, multiplier);
    }

    /** {@link StringFormatter#updateKeyHash} under the name the viewer calls. */
    public static void updateKeyHash(int hash, cq composer, Function2 setter, cq applyComposer, Function check) {
        StringFormatter.updateKeyHash(hash, composer, setter, applyComposer, check);
    }
}
