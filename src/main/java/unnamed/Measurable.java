package unnamed;

/** Something a layout can measure: a child layout node or the content a layout modifier wraps. */
public interface Measurable extends MeasurableChild {
    @Override
    Placeable measure(long constraints);

    /** What the modifiers of this child tell its parent's layout (a row's weight, say); null for nothing. */
    @Override
    default Object getParentData() {
        return null;
    }
}
