package unnamed;

/**
 * Compose's Density under the name the shape and overscroll files give it; every Density is one,
 * and Density holds the members.
 */
public interface ContextHolder {
}
