package unnamed;

import java.io.Serializable;

/**
 * A reference to a function or property: the bound receiver (NoReceiver.INSTANCE when unbound),
 * the declaring class, the name and the JVM signature. reflected caches what reflect() gives.
 */
public abstract class CallableImpl implements Reflectable, Serializable {
    public Reflectable reflected;
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    /** True when owner is a file facade (a top-level declaration) rather than a class. */
    public final boolean isTopLevel;

    public CallableImpl(Object receiver, Class owner, String name, String signature, boolean isTopLevel) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.isTopLevel = isTopLevel;
    }

    /** The declaring class. */
    public Object getOwner() {
        return this.owner;
    }

    /** The callable this reference stands for; without Kotlin reflection that is the reference itself. */
    public abstract Reflectable reflect();

    public Reflectable createReflected() {
        return reflect();
    }

    public abstract int getArity();

    /** The arity under FunctionLike's name. */
    public int getType() {
        return getArity();
    }
}
