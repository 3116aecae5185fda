/*
 * Implements Marker without adding any members.
 */
package unnamed;

public final class ConfigMarker implements Marker {}
