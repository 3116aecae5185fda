package unnamed;

import java.util.List;

/** A box's measure policy ({@link BoxMeasurePolicy}) as a {@link LayoutMeasurePolicy}, the type some screens hold it by. */
public final class BoxLayoutPolicy implements LayoutMeasurePolicy {
    public final BoxMeasurePolicy box;

    public BoxLayoutPolicy(BoxMeasurePolicy box) {
        this.box = box;
    }

    @Override
    public SessionStore measure(FunctionFactory scope, List measurables, long constraints) {
        return box.g((dr0) scope, measurables, constraints);
    }

    @Override
    public int minIntrinsicWidth(LayoutModifierNode scope, List children, int height) {
        return box.minIntrinsicWidth(scope, children, height);
    }

    @Override
    public int maxIntrinsicWidth(LayoutModifierNode scope, List children, int height) {
        return box.maxIntrinsicWidth(scope, children, height);
    }

    @Override
    public int minIntrinsicHeight(LayoutModifierNode scope, List children, int width) {
        return box.minIntrinsicHeight(scope, children, width);
    }

    @Override
    public int maxIntrinsicHeight(LayoutModifierNode scope, List children, int width) {
        return box.maxIntrinsicHeight(scope, children, width);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BoxLayoutPolicy && ((BoxLayoutPolicy) other).box.equals(box);
    }

    @Override
    public int hashCode() {
        return box.hashCode();
    }
}
