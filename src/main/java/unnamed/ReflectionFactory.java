package unnamed;

/**
 * Makes the reflected form of references and lambdas; without Kotlin reflection a reference
 * stands for itself and a lambda renders from its class.
 */
public final class ReflectionFactory {
    public static final ReflectionFactory INSTANCE = new ReflectionFactory();

    public final String renderLambdaToString(Object lambda) {
        return ReflectionHelper.renderLambdaToString(lambda);
    }
}
