package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * A function reference to a named method of its receiver: invoke calls that method of the
 * receiver with the reference's arity of arguments.
 */
public final class FunctionReference2 extends FunctionReference implements Function2 {
    public FunctionReference2(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused) {
        super(arity, receiver, owner, name, signature, flags, unused);
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        return call(arg1, arg2);
    }

    private Object call(Object... args) {
        for (Method method : owner.getMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == getArity()
                    && !method.isBridge()) {
                try {
                    return method.invoke(receiver, args);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                } catch (InvocationTargetException e) {
                    Throwable cause = e.getCause();
                    if (cause instanceof RuntimeException) {
                        throw (RuntimeException) cause;
                    }
                    if (cause instanceof Error) {
                        throw (Error) cause;
                    }
                    throw new IllegalStateException(cause);
                }
            }
        }
        throw new IllegalStateException("No method " + name + " of arity " + getArity() + " in " + owner);
    }
}
