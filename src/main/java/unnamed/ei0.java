package unnamed;

/** The compiled lambdas' base under its short name (Kotlin's Lambda): a function object of a fixed arity. */
public abstract class ei0 extends AbstractLambda {
    public ei0(int arity) {
        super(arity);
    }
}
