package unnamed;

/**
 * What a range of annotated text carries: a span style, a string annotation or a link.
 */
public interface RangeItem {
}
