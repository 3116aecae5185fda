/*
 * The three placement states a node can be in: placed in lookahead, placed in approach, or not
 * placed.
 */
package unnamed;

public enum Placement {
    IsPlacedInLookahead,
    IsPlacedInApproach,
    IsNotPlaced
}
