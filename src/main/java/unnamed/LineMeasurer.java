package unnamed;

/** Measures a value for a key (an alignment line, a line of text ...): NaN when it has none. */
public interface LineMeasurer {
    float measure(TaggedAction key);
}
