/*
 * Enum of three usage states, whose declaration order fixes their ordinals.
 */
package unnamed;

public enum ParentUsage {
   InMeasureBlock,
   InLayoutBlock,
   NotUsed
}
