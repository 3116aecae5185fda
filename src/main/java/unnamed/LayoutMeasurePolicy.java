package unnamed;

import java.util.List;

/**
 * A measure policy that measures in any {@link FunctionFactory} scope and gives the intrinsic
 * sizes of its layout from its children's ({@link LayoutChild}) intrinsic sizes.
 */
public interface LayoutMeasurePolicy extends MeasurePolicy {
    SessionStore measure(FunctionFactory scope, List measurables, long constraints);

    @Override
    default SessionStore measure(MeasureScope scope, List measurables, long constraints) {
        return measure((FunctionFactory) scope, measurables, constraints);
    }

    int minIntrinsicWidth(LayoutModifierNode scope, List children, int height);

    int maxIntrinsicWidth(LayoutModifierNode scope, List children, int height);

    int minIntrinsicHeight(LayoutModifierNode scope, List children, int width);

    int maxIntrinsicHeight(LayoutModifierNode scope, List children, int width);
}
