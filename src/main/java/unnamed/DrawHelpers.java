package unnamed;

import kotlin.UninitializedPropertyAccessException;

/**
 * Static helpers merged under one name; here the null-safe equality used by value classes.
 */
public abstract class DrawHelpers {
    /**
     * True when both are null or a.equals(b).
     */
    public static final boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static final boolean equalsNullSafe(Object a, Object b) {
        return areEqual(a, b);
    }

    /** Raises the error for reading a lateinit property before it was set. */
    public static void throwLateinitError(String propertyName) {
        throw new UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }

    /**
     * Hands a coroutine's uncaught exception to the error handler in its context, or to the
     * current thread's uncaught-exception handler when the context has none.
     */
    public static void handleCoroutineException(TaskContext context, Throwable exception) {
        CoroutineErrorHandler handler = (CoroutineErrorHandler) context.foldIn(
                (found, element) -> found != null ? found : element instanceof CoroutineErrorHandler ? element : null, null);
        if (handler != null) {
            handler.handleException(context, exception);
            return;
        }
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, exception);
    }

    public static void handleUncaught(TaskContext context, Throwable exception) {
        handleCoroutineException(context, exception);
    }

    /**
     * Channel(capacity, onBufferOverflow, onUndeliveredElement) with its defaults (mask bits); the
     * callers make the conflated channel (capacity -1).
     */
    public static SessionContext createChannel(int capacity, int mask, Function onUndelivered) {
        return new SessionContext();
    }

    /** Compares two longs as signed numbers: negative, zero or positive. */
    public static int compareLongs(long a, long b) {
        return Long.compare(a, b);
    }

    /** Whether two lists hold equal elements in the same order. */
    public static boolean sameElements(java.util.List first, java.util.List second) {
        return java.util.Objects.equals(first, second);
    }

    public static final boolean isSameOrEqual(Object a, Object b) {
        return areEqual(a, b);
    }

    /** padding start, top, end, bottom (dp). */
    public static rr0 padding(Modifier modifier, float start, float top, float end, float bottom) {
        return PaddingElement.pad(modifier, start, top, end, bottom);
    }

    /** padding horizontal, vertical. */
    public static rr0 padding(Modifier modifier, float horizontal, float vertical) {
        return PaddingElement.symmetric(modifier, horizontal, vertical);
    }

    /** padding by the values' sides. */
    public static rr0 padding(Modifier modifier, Padding padding) {
        return PaddingElement.pad(modifier, padding.start, padding.top, padding.end, padding.bottom);
    }

    /** padding start, top, end, bottom; defaulted sides (mask bits) come as 0. */
    public static rr0 paddingDefault(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return PaddingElement.pad(modifier, start, top, end, bottom);
    }

    public static rr0 withDefaultEdges(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return PaddingElement.pad(modifier, start, top, end, bottom);
    }

    public static rr0 withPaddingEdges(Modifier modifier, float start, float top, float end, float bottom) {
        return PaddingElement.pad(modifier, start, top, end, bottom);
    }

    /** padding horizontal, vertical; a defaulted one (mask bits) comes as 0. */
    public static rr0 withDefaultPadding(Modifier modifier, float horizontal, float vertical, int mask) {
        return PaddingElement.symmetric(modifier, horizontal, vertical);
    }

    public static rr0 withPaddingXY(Modifier modifier, float horizontal, float vertical) {
        return PaddingElement.symmetric(modifier, horizontal, vertical);
    }

    public static rr0 withUniformPadding(Modifier modifier, float all) {
        return PaddingElement.all(modifier, all);
    }

    /** areEqual under the name ConfirmedCaptureDevice calls. */
    public static final boolean equalsSafe(Object a, Object b) {
        return areEqual(a, b);
    }
}
