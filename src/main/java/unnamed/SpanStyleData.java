package unnamed;

/**
 * A character style applied to a range of annotated text; the merged style with its values is
 * SpanStyleValue.
 */
public class SpanStyleData implements RangeItem, StyleSpec {
}
