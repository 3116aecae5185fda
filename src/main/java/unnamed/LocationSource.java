/*
 * Marker interface that adds no members to LocationProvider.
 */
package unnamed;

public interface LocationSource extends LocationProvider {
}
