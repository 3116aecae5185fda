/*
 * Memberless type; an instance serves as the sentinel that remembered values are compared against.
 */
package unnamed;

public final class EmptyMarker implements MarkerType, sp1, SlotMarker {
}
