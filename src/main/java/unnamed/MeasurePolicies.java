package unnamed;

import java.util.List;

/**
 * The measure policy of an inline content placeholder: every child is measured with the
 * placeholder's constraints and placed at its top left; the placeholder takes the largest size
 * the constraints allow. Its intrinsic sizes are its children's largest.
 */
public final class MeasurePolicies implements LayoutMeasurePolicy {
    public static final MeasurePolicies DEFAULT = new MeasurePolicies();

    private MeasurePolicies() {
    }

    @Override
    public SessionStore measure(FunctionFactory scope, List measurables, long constraints) {
        Placeable[] placeables = new Placeable[measurables.size()];
        for (int i = 0; i < placeables.length; i++) {
            placeables[i] = ((Measurable) measurables.get(i)).measure(constraints);
        }
        return scope.createDefault(Constraints.maxWidth(constraints), Constraints.maxHeight(constraints), ListUtils.empty, new Function1() {
            @Override
            public Object apply(Object placement) {
                for (Placeable placeable : placeables) {
                    PlacementContext.place((PlacementContext) placement, placeable, 0, 0);
                }
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public int minIntrinsicWidth(LayoutModifierNode scope, List children, int height) {
        int max = 0;
        for (Object child : children) {
            max = Math.max(max, ((LayoutChild) child).minIntrinsicWidth(height));
        }
        return max;
    }

    @Override
    public int maxIntrinsicWidth(LayoutModifierNode scope, List children, int height) {
        int max = 0;
        for (Object child : children) {
            max = Math.max(max, ((LayoutChild) child).maxIntrinsicWidth(height));
        }
        return max;
    }

    @Override
    public int minIntrinsicHeight(LayoutModifierNode scope, List children, int width) {
        int max = 0;
        for (Object child : children) {
            max = Math.max(max, ((LayoutChild) child).minIntrinsicHeight(width));
        }
        return max;
    }

    @Override
    public int maxIntrinsicHeight(LayoutModifierNode scope, List children, int width) {
        int max = 0;
        for (Object child : children) {
            max = Math.max(max, ((LayoutChild) child).maxIntrinsicHeight(width));
        }
        return max;
    }
}
