/*
 * Creates Handlers whose messages are asynchronous where the platform allows it. createHandler
 * reaches Handler.createAsync, or the three-argument Handler constructor, through reflection and
 * falls back to a plain Handler. The static initializer runs it once for the main looper and wraps
 * the result in MainHandler.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

public abstract class HandlerFactory {

    public static final int defaultValue = 0;

    public static Handler createHandler(Looper looper) {
        try {
            // API 28 and above expose the static Handler.createAsync, invoked reflectively with a
            // null receiver.
            if (Build.VERSION.SDK_INT >= 28) {
                Method method = Handler.class.getDeclaredMethod("createAsync", Looper.class);
                Object handler = method.invoke(null, looper);
                // getClass throws NullPointerException if the reflective call returned null.
                handler.getClass();
                return (Handler) handler;
            } else {
                try {
                    Constructor<Handler> constructor = Handler.class.getDeclaredConstructor(
                            Looper.class,
                            Handler.Callback.class,
                            boolean.class
                    );
                    return constructor.newInstance(looper, null, true);
                } catch (NoSuchMethodException ex) {
                    // Only a missing constructor falls back to a synchronous Handler; any other
                    // failure goes to the outer catch.
                    return new Handler(looper);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static volatile Choreographer choreographer;

    static {
        MainHandler handler;
        try {
            handler = new MainHandler(
                    HandlerFactory.createHandler(Looper.getMainLooper())
            );
        } catch (Throwable ex) {
            // A failure while creating the main-thread handler is swallowed, so class
            // initialization does not fail.
            handler = null;
        }
    }
}
