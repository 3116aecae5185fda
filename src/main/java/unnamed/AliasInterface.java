/*
 * Marker interface that adds no members beyond those of Density.
 */
package unnamed;

public interface AliasInterface extends Density {
}
