/*
 * Exception handler registered under CameraRegistry.exceptionHandlerKey. On API 28 and above it
 * does nothing; below that, it forwards each exception to the thread pre-handler, if one exists.
 */
package unnamed;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class UncaughtHandlerDispatcher
extends KeyedElement
implements ContextExceptionHandler {
    /**
     * Holds this object as a marker meaning "not looked up yet"; after the first lookup it holds
     * the Method or null, so a failed lookup is never retried.
     */
    private volatile Object _preHandler = this;

    public UncaughtHandlerDispatcher() {
        super(CameraRegistry.exceptionHandlerKey);
    }

    // Below API 28 the exception is also passed to Thread's hidden pre-handler, looked up once by reflection.
    @Override
    public final void handleUncaughtException(HandlerContext context, Throwable th) throws IllegalAccessException, InvocationTargetException {
        Method method;
        if (Build.VERSION.SDK_INT >= 28) {
            return;
        }
        Object object = this._preHandler;
        if (object != this) {
            method = (Method)object;
        } else {
            try {
                method = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", new Class[0]);
                // Only a public static method is accepted, since it is invoked with no receiver.
                if (!Modifier.isPublic(method.getModifiers()) || !Modifier.isStatic(method.getModifiers())) {
                    method = null;
                }
            }
            catch (Throwable throwable) {
                method = null;
            }
            this._preHandler = method;
        }
        Object preHandler = method != null ? method.invoke(null, new Object[0]) : null;
        // A result that is not an UncaughtExceptionHandler, including null, means nothing is
        // forwarded.
        Thread.UncaughtExceptionHandler handler = preHandler instanceof Thread.UncaughtExceptionHandler ? (Thread.UncaughtExceptionHandler)preHandler : null;
        if (handler != null) {
            handler.uncaughtException(Thread.currentThread(), th);
        }
    }
}
