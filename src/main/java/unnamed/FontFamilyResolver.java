package unnamed;

/**
 * Marker type; it adds nothing beyond FontResolver.
 */
public interface FontFamilyResolver extends FontResolver {
}
