package unnamed;

/**
 * Renders a lambda for toString when Kotlin reflection is not available.
 */
public final class ReflectionHelper {
    private ReflectionHelper() {
    }

    /** The lambda's first interface as Java prints it, e.g. "unnamed.Function2"; its class name when it has none. */
    public static String renderLambdaToString(Object lambda) {
        java.lang.reflect.Type[] interfaces = lambda.getClass().getGenericInterfaces();
        String result = interfaces.length > 0 ? interfaces[0].getTypeName() : lambda.getClass().getName();
        return result.startsWith("kotlin.jvm.functions.") ? result.substring("kotlin.jvm.functions.".length()) : result;
    }
}
