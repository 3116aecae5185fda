package unnamed;

/** A function reference built from arity, owner class, name and JVM signature. */
public class ReferenceFunction extends FunctionReference {
    public ReferenceFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
