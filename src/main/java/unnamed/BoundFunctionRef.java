package unnamed;

/** A function reference bound to a receiver, built from arity, receiver, owner, name, signature and flags. */
public abstract class BoundFunctionRef extends FunctionReference {
    public BoundFunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
    }
}
