package unnamed;

import android.os.Handler;
import android.os.Looper;

/** List statics of the standard library. */
public final class ListUtils {
    private ListUtils() {
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /** A Handler on looper whose messages are not held back by the view system's sync barriers. */
    public static Handler createHandler(Looper looper) {
        return Handler.createAsync(looper);
    }
}
