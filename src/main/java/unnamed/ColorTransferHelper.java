package unnamed;

import java.io.FileNotFoundException;
import java.util.NoSuchElementException;

/**
 * Kind selects the transfer curve used by transformDouble; kinds outside 2 to 7 return the input
 * unchanged.
 */
public final class ColorTransferHelper implements ColorTransform, FloatTransform, DoubleTransform, Cancellable {
    public final int kind;

    public ColorTransferHelper(int i) {
        this.kind = i;
    }

    /**
     * The helpers below never return normally; callers put return after them only to end the
     * branch.
     */
    public static void throwUnsupported() {
        throw new UnsupportedTransferException();
    }

    /** Raises an IllegalStateException for a state the caller cannot handle. */
    public static void fail() {
        throw new IllegalStateException();
    }

    public static void throwIllegalArgument(Object arg) {
        throw new IllegalArgumentException(arg.toString());
    }

    public static void throwIllegalStateWithPrefix(Object list, String reason) {
        throw new IllegalStateException(new StringBuilder(reason).append(list).toString().toString());
    }

    public static void throwIndexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static void throwParseException(String message, com.umeng.analytics.pro.bw input) throws com.umeng.analytics.pro.ee {
        throw new com.umeng.analytics.pro.ee(new StringBuilder(message).append(input.toString()).toString());
    }

    public static void throwFormattedIllegalArgument(String prefix, Object value, Object key) {
        String message = (prefix + value + key);
        throw new IllegalArgumentException(message.toString());
    }

    public static void throwRuntimeWithCause(String message, Object cause, Throwable e) {
        throw new RuntimeException(new StringBuilder(message).append(cause).toString(), e);
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    public static void throwIllegalArgumentWithPrefix(Object key, String reason) {
        throw new IllegalArgumentException(new StringBuilder(reason).append(key).toString());
    }

    public static void throwIllegalArgumentMessage(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwClassCast() {
        throw new ClassCastException();
    }

    public static void throwFileNotFound(Object path, String reason) throws FileNotFoundException {
        throw new FileNotFoundException(new StringBuilder(reason).append(path).toString());
    }

    public static void throwIllegalState(String s) {
        throw new IllegalStateException(s);
    }

    public static void throwIllegalStateFormatted(Object o, String s) {
        throw new IllegalStateException(s + o);
    }

    public static void throwParseError(Object input, String reason) throws com.umeng.analytics.pro.ee {
        throw new com.umeng.analytics.pro.ee(reason + input.toString());
    }

    @Override
    public final boolean isAvailable() {
        // Always reports not available, and cancel does nothing.
        return false;
    }

    @Override
    public final float transformFloat(float f) {
        // The float transform is identity for every kind.
        return f;
    }

    @Override
    public double transformDouble(double d) {
        double d2;
        switch (this.kind) {
            case 2:
                // Curves take the magnitude, then copySign restores the input's sign, so negatives
                // mirror positives.
                if (d < 0.0d) {
                    d2 = -d;
                } else {
                    d2 = d;
                }
                // Linear to encoded: below 0.0031308 a straight scale, above a power of 1/2.4;
                // 0.0031308 maps to about 0.04045.
                return Math.copySign(d2 >= 0.0031308049535603718d ? (Math.pow(d2, 0.4166666666666667d) - 0.05213270142180095d) / 0.9478672985781991d : d2 / 0.07739938080495357d, d);
            case 3:
                if (d < 0.0d) {
                    d2 = -d;
                } else {
                    d2 = d;
                }
                // Encoded to linear, the inverse of kind 2: 0.04045 maps to about 0.0031308, and
                // 1.0 maps to 1.0.
                return Math.copySign(d2 >= 0.04045d ? Math.pow(0.9478672985781991d * d2 + 0.05213270142180095d, 2.4d) : d2 * 0.07739938080495357d, d);
            case 4:
                return TransferTables.evaluateB(TransferTables.tableC, d);
            case 5:
                return TransferTables.evaluateA(TransferTables.tableC, d);
            case 6:
                return TransferTables.evaluateD(TransferTables.tableD, d);
            case 7:
                return TransferTables.evaluateC(TransferTables.tableD, d);
            default:
                return d;
        }
    }

    @Override
    public final void cancel() {
    }

    /** A required value is missing: IllegalArgumentException with message. */
    public static void throwUninitialized(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Raises the error of a when that matched none of its branches. */
    public static void noWhenBranchMatched() {
        throw new IllegalStateException("No when branch matched");
    }
}
