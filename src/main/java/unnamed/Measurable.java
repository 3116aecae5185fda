package unnamed;

/** Something a layout can measure: a child layout node or the content a layout modifier wraps. */
public interface Measurable {
    Placeable measure(long constraints);
}
