package unnamed;

/**
 * A layout modifier node whose measure takes the content as a {@link MeasurableChild}; the
 * coordinator's measure call reaches it through {@link LayoutModifier}.
 */
public abstract class BaseModifierNode extends ModifierNode implements LayoutModifier {
    public abstract SessionStore measure(MeasureScope scope, MeasurableChild measurable, long constraints);

    @Override
    public final SessionStore measure(MeasureScope scope, Measurable measurable, long constraints) {
        return measure(scope, MeasurableChild.of(measurable), constraints);
    }
}
