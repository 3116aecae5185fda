package unnamed;

/**
 * Static helpers merged under one name; here the hash steps and string building of data classes.
 * Every hash step adds the field's hash to the running hash and then multiplies.
 */
public abstract class StringFormatter {
    /**
     * A null value hashes as 0.
     */
    public static final int hashString(String value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static final int hashLong(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static final int hashBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static final int hashInt(int value, int hash, int multiplier) {
        return DataClassHelpers.hashStep(value, hash, multiplier);
    }

    /** value in radix (checked first, as checkedRadix), lower case, with a minus sign when negative. */
    public static final String toRadixString(int checkedRadix, int value, int radix) {
        AppGlobals.checkRadix(checkedRadix);
        return Integer.toString(value, radix);
    }

    /** toRadixString under the name the USB PTP log lines call. */
    public static final String padHex(int checkedRadix, int value, int radix) {
        return toRadixString(checkedRadix, value, radix);
    }

    /** toRadixString under the name the PTP log lines call. */
    public static final String formatInt(int checkedRadix, int value, int radix) {
        return toRadixString(checkedRadix, value, radix);
    }

    public static final int hashFlag(int hash, int multiplier, boolean value) {
        return hashBoolean(hash, multiplier, value);
    }

    public static final int hashCombine(String value, int hash, int multiplier) {
        return hashString(value, hash, multiplier);
    }

    public static final int hashStep(String value, int hash, int multiplier) {
        return hashString(value, hash, multiplier);
    }

    public static final int addHashCode(String value, int hash, int multiplier) {
        return hashString(value, hash, multiplier);
    }

    public static final int hashWithString(String value, int hash, int multiplier) {
        return hashString(value, hash, multiplier);
    }

    public static final int hashWithBoolean(int hash, int multiplier, boolean value) {
        return hashBoolean(hash, multiplier, value);
    }

    public static final int hashWithInt(int value, int hash, int multiplier) {
        return hashInt(value, hash, multiplier);
    }

    public static final int hashWithLong(long value, int hash, int multiplier) {
        return hashLong(value, hash, multiplier);
    }

    public static final int combineFloatHash(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static final int combine(int value, int hash, int multiplier) {
        return hashInt(value, hash, multiplier);
    }

    public static final int combine(int hash, int multiplier, boolean value) {
        return hashBoolean(hash, multiplier, value);
    }

    /**
     * Appends label1, value1, label2, value2 in that order.
     */
    public static final void appendFields(StringBuilder builder, String label1, String value1, String label2, String value2) {
        builder.append(label1);
        builder.append(value1);
        builder.append(label2);
        builder.append(value2);
    }

    public static final void appendTwo(StringBuilder builder, String label1, String value1, String label2, String value2) {
        appendFields(builder, label1, value1, label2, value2);
    }

    /**
     * Appends the float and the closing character and returns the whole text.
     */
    public static final String appendFloat(StringBuilder builder, float value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static final String appendFloatAndClose(StringBuilder builder, float value, char end) {
        return appendFloat(builder, value, end);
    }

    /**
     * Appends the last value and the closing text and returns the whole text.
     */
    public static final String appendStringTail(StringBuilder builder, String value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static final String wrap(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }

    /**
     * A builder holding prefix, value1, label, value2 and the next label, for the caller to go on.
     */
    public static final StringBuilder startString(String prefix, String value1, String label, String value2, String nextLabel) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value1);
        builder.append(label);
        builder.append(value2);
        builder.append(nextLabel);
        return builder;
    }

    public static final StringBuilder builderOf(String first, String second, String third, String fourth, String fifth) {
        return StringHelpers.builderOf(first, second, third, fourth, fifth);
    }

    public static final StringBuilder startBuilder(String prefix, String value1, String label, String value2, String nextLabel) {
        return startString(prefix, value1, label, value2, nextLabel);
    }

    public static final String appendToString(StringBuilder builder, String value, String end) {
        return appendStringTail(builder, value, end);
    }

    /** A builder holding prefix, value and suffix, for a message to go on. */
    public static final StringBuilder wrapInt(int value, String prefix, String suffix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value);
        builder.append(suffix);
        return builder;
    }

    public static final StringBuilder wrapTwoInts(String prefix, int first, String middle, int second, String suffix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(first);
        builder.append(middle);
        builder.append(second);
        builder.append(suffix);
        return builder;
    }

    public static final int hashFloat(float value, int hash, int multiplier) {
        return combineFloatHash(value, hash, multiplier);
    }

    /** The exception for a broken state, for the caller to throw. */
    /** Ends a transformed draw: restores the context's canvas and puts back the size it had before. */
    public static void restoreState(Where context, long previousSize) {
        context.getCanvas().restore();
        context.setSize(previousSize);
    }

    /** {@link #restoreState} under another name. */
    public static void restoreTransform(Where context, long previousSize) {
        restoreState(context, previousSize);
    }

    /** {@link #restoreState} under another name. */
    public static void endTransform(Where context, long previousSize) {
        restoreState(context, previousSize);
    }

    public static final IllegalStateException illegalState(String message) {
        return new IllegalStateException(message);
    }

    /** {@link rj0#setKeyHashAndApply}. */
    public static void applyCompositeKeyHash(int hash, cq composer, Function2 setter, cq applyComposer, Function check) {
        rj0.setKeyHashAndApply(hash, composer, setter, applyComposer, check);
    }

    /** {@link rj0#setKeyHashAndApply}. */
    public static void updateNode(int hash, cq composer, Function2 setter, cq applyComposer, Function check) {
        rj0.setKeyHashAndApply(hash, composer, setter, applyComposer, check);
    }

    /** {@link rj0#setKeyHashAndApply}. */
    public static void setupNode(int hash, cq composer, Function2 setter, cq applyComposer, Function check) {
        rj0.setKeyHashAndApply(hash, composer, setter, applyComposer, check);
    }

    /** {@link rj0#setKeyHashAndApply}. */
    public static void updateKeyHash(int hash, cq composer, Function2 setter, cq applyComposer, Function check) {
        rj0.setKeyHashAndApply(hash, composer, setter, applyComposer, check);
    }

    /** {@link rj0#setKeyHashAndApply}. */
    public static void reconcileNode(int hash, cq composer, Function2 setter, cq applyComposer, Function check) {
        rj0.setKeyHashAndApply(hash, composer, setter, applyComposer, check);
    }

    /** {@link #formatInt} under the name the PTP gallery reader calls: value in the given radix. */
    public static String toHex(int checkedRadix, int value, int radix) {
        return formatInt(checkedRadix, value, radix);
    }

    /** prefix + host + separator + port + suffix, to be finished by the caller. */
    public static StringBuilder buildMessage(int port, String prefix, String host, String separator, String suffix) {
        return new StringBuilder(prefix).append(host).append(separator).append(port).append(suffix);
    }

    /** Appends last to message and logs it under tag. */
    public static void appendAndLog(StringBuilder message, String last, String tag) {
        AppLogger.log(tag, message.append(last).toString());
    }

    /** hashInt under the name ConfirmedCaptureDevice calls. */
    public static final int combineHash(int value, int hash, int multiplier) {
        return hashInt(value, hash, multiplier);
    }

    /** Sets the node's compound key hash and applies its check ({@link rj0#setKeyHashAndApply}). */
    public static void updateCompoundHash(int hash, cq composer, Function2 setter, cq applyComposer, Function check) {
        rj0.setKeyHashAndApply(hash, composer, setter, applyComposer, check);
    }

    /** prefix, value and suffix as one string (wrapInt's text). */
    public static final String format(int value, String prefix, String suffix) {
        return wrapInt(value, prefix, suffix).toString();
    }

    /** value in radix (after the radix check's checkedRadix), as the focus log writes a property code. */
    public static final String formatRadix(int checkedRadix, int value, int radix) {
        return toRadixString(checkedRadix, value, radix);
    }

    /** prefix, value and suffix as one string (the donation sheet's scan hint). */
    public static final String format(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }

    /** {@link #updateNode} under the name the consent card calls. */
    public static void updateHashAndApply(int hash, cq composer, Function2 setter, cq applyComposer, Function check) {
        updateNode(hash, composer, setter, applyComposer, check);
    }
}
