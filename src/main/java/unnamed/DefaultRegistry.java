package unnamed;

/** A default registry, empty when it is made. */
public final class DefaultRegistry {
}
