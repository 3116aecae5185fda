package unnamed;

/**
 * Resolves a font family, weight and style to a platform typeface.
 */
public interface FontResolver {
}
