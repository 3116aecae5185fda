package unnamed;

/**
 * Static helpers merged under one name; here the hash steps and string building of data classes.
 */
public abstract class LayoutHelper {
    public static final int hashStep(int value, int hash, int multiplier) {
        return DataClassHelpers.hashStep(value, hash, multiplier);
    }

    public static final int combineHash(int value, int hash, int multiplier) {
        return DataClassHelpers.hashStep(value, hash, multiplier);
    }

    public static final int hashInt(int value, int hash, int multiplier) {
        return StringFormatter.hashInt(value, hash, multiplier);
    }

    public static final int hashString(String value, int hash, int multiplier) {
        return StringFormatter.hashString(value, hash, multiplier);
    }

    public static final int hashFloat(float value, int hash, int multiplier) {
        return StringFormatter.hashFloat(value, hash, multiplier);
    }

    public static final int mixLong(long value, int hash, int multiplier) {
        return StringFormatter.hashLong(value, hash, multiplier);
    }

    public static final int combineLong(long value, int hash, int multiplier) {
        return StringFormatter.hashLong(value, hash, multiplier);
    }

    public static final int combineLongHash(long value, int hash, int multiplier) {
        return StringFormatter.hashLong(value, hash, multiplier);
    }

    public static final int hashLong(long value, int hash, int multiplier) {
        return StringFormatter.hashLong(value, hash, multiplier);
    }

    public static final int combineBoolean(int hash, int multiplier, boolean value) {
        return StringFormatter.hashBoolean(hash, multiplier, value);
    }

    public static final int mixBoolean(int hash, int multiplier, boolean value) {
        return combineBoolean(hash, multiplier, value);
    }

    /**
     * A builder holding prefix, value, label, the int and the next label, for the caller to go on.
     */
    public static final StringBuilder startToString(int number, String prefix, String value, String label, String nextLabel) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value);
        builder.append(label);
        builder.append(number);
        builder.append(nextLabel);
        return builder;
    }

    /**
     * A builder holding prefix, first, label, second and the next label, for the caller to go on.
     */
    public static final StringBuilder describeFields(String prefix, int first, String label, int second, String nextLabel) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(first);
        builder.append(label);
        builder.append(second);
        builder.append(nextLabel);
        return builder;
    }

    /**
     * Appends the colour as Compose prints it, then the next label.
     */
    public static final void appendColor(long color, StringBuilder builder, String nextLabel) {
        builder.append(Color2.toStringValue(color));
        builder.append(nextLabel);
    }

    public static final String appendFloatAndEnd(StringBuilder builder, float value, char end) {
        return StringFormatter.appendFloat(builder, value, end);
    }

    /** Appends value1, label1, value2, label2 in that order. */
    public static final void appendPairs(StringBuilder builder, String value1, String label1, String value2, String label2) {
        builder.append(value1);
        builder.append(label1);
        builder.append(value2);
        builder.append(label2);
    }

    /** Appends the last value and the closing text and returns the whole text. */
    public static final String appendSuffix(StringBuilder builder, String value, String end) {
        return StringFormatter.appendStringTail(builder, value, end);
    }

    public static final String wrap(String prefix, String value, String suffix) {
        return concat(prefix, value, suffix);
    }

    public static final String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static final String concat(String first, String second) {
        return first + second;
    }

    public static final int hashBoolean(int hash, int multiplier, boolean value) {
        return StringFormatter.hashBoolean(hash, multiplier, value);
    }

    /** Checks an item taken from a list of disappearing items is there. */
    public static final void checkItem(Object item) {
        java.util.Objects.requireNonNull(item);
    }

    /** {@link rj0#setKeyHashAndApply}. */
    public static void updateCompositeKey(int hash, cq composer, Function2 setter, cq applyComposer, Function check) {
        rj0.setKeyHashAndApply(hash, composer, setter, applyComposer, check);
    }

    /** {@link rj0#setKeyHashAndApply}. */
    public static void applyCompositeHash(int hash, cq composer, Function2 setter, cq applyComposer, Function check) {
        rj0.setKeyHashAndApply(hash, composer, setter, applyComposer, check);
    }

    /** {@link rj0#setKeyHashAndApply}. */
    public static void applyKeyHash(int hash, cq composer, Function2 setter, cq applyComposer, Function check) {
        rj0.setKeyHashAndApply(hash, composer, setter, applyComposer, check);
    }

    /** {@link rj0#setKeyHashAndApply}. */
    public static void updateKeyHash(int hash, cq composer, Function2 setter, cq applyComposer, Function check) {
        rj0.setKeyHashAndApply(hash, composer, setter, applyComposer, check);
    }

    /** value followed by suffix. */
    public static final String withSuffix(String value, String suffix) {
        return value + suffix;
    }

    /** prefix followed by value. */
    public static final String withPrefix(String prefix, String value) {
        return prefix + value;
    }

    /** prefix followed by the int. */
    public static final String prefixInt(int value, String prefix) {
        return prefix + value;
    }

    /** {@link StringFormatter#toRadixString} under the name the property log lines call. */
    public static final String toHex(int checkedRadix, int value, int radix) {
        return StringFormatter.toRadixString(checkedRadix, value, radix);
    }

    /** {@link StringFormatter#builderOf}. */
    public static final StringBuilder builderOf(String first, String second, String third, String fourth, String fifth) {
        return StringFormatter.builderOf(first, second, third, fourth, fifth);
    }

    /** {@link StringFormatter#wrapTwoInts}. */
    public static final StringBuilder builderWithInts(String prefix, int first, String middle, int second, String suffix) {
        return StringFormatter.wrapTwoInts(prefix, first, middle, second, suffix);
    }

    /** prefix, the int and suffix as one text. */
    public static final String wrapInt(int value, String prefix, String suffix) {
        return StringFormatter.wrapInt(value, prefix, suffix).toString();
    }

    /** {@link StringFormatter#appendFields}. */
    public static final void appendAll(StringBuilder builder, String first, String second, String third, String fourth) {
        StringFormatter.appendFields(builder, first, second, third, fourth);
    }

    /** Appends value and logs the whole text under tag. */
    public static final void appendAndLog(StringBuilder builder, String value, String tag) {
        AppLogger.log(tag, builder.append(value).toString());
    }

    /** Appends label and value, closing a toString: builder + label + value. */
    public static final String appendLast(StringBuilder builder, String label, String value) {
        return builder.append(label).append(value).toString();
    }

    /** {@link StringFormatter#updateNode} under the name the grouped list calls. */
    public static void updateHashAndHook(int hash, cq composer, NodeSetter setter, cq applyComposer, NodeHook hook) {
        StringFormatter.updateNode(hash, composer, setter, applyComposer, hook);
    }
}
