package unnamed;

/**
 * A continuation interceptor: the context element under {@link BaseDispatcher#KEY}, which a context
 * keeps outermost so it wraps every other element (every dispatcher is one).
 */
public interface InterceptorElement extends ContextElement {
}
