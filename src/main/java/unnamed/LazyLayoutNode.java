package unnamed;

/** A layout modifier node of a lazy layout, measuring in a {@link SubMeasureScope} the {@link SibLoader} it wraps. */
public interface LazyLayoutNode extends LayoutModifier {
    MeasureResult measure(SubMeasureScope scope, SibLoader measurable, long constraints);

    @Override
    default SessionStore measure(MeasureScope scope, Measurable measurable, long constraints) {
        return measure((SubMeasureScope) scope, (SibLoader) measurable, constraints);
    }
}
