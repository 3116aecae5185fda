package unnamed;

/** Base of the compiled lambda classes: a function object of a fixed arity. */
public abstract class AbstractLambda implements BaseFunction {
    public final int arity;

    public AbstractLambda(int arity) {
        this.arity = arity;
    }

    public int getArity() {
        return arity;
    }
}
