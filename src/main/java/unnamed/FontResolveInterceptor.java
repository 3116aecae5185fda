package unnamed;

/**
 * Adjusts a font request before it is resolved.
 */
public interface FontResolveInterceptor {
}
