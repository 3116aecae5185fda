package unnamed;

/**
 * A layout modifier node whose measure takes the scope as a {@link FunctionFactory} and the
 * content as a {@link wq0}; the coordinator's measure call reaches it through {@link LayoutModifier}.
 */
public abstract class BaseModifier extends ModifierNode implements LayoutModifier {
    public abstract SessionStore measure(FunctionFactory scope, wq0 measurable, long constraints);

    @Override
    public final SessionStore measure(MeasureScope scope, Measurable measurable, long constraints) {
        return measure((FunctionFactory) scope, (wq0) measurable, constraints);
    }
}
