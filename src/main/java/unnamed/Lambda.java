package unnamed;

/** A compiled lambda's base under Kotlin's name (kotlin.jvm.internal.Lambda); {@link AbstractLambda} holds it. */
public abstract class Lambda extends AbstractLambda {
    public Lambda(int arity) {
        super(arity);
    }
}
