package unnamed;

/**
 * One end of an anchored selection.
 */
public final class SelectionAnchor {
}
