package unnamed;

import java.util.List;

/** Places each of a box's children at its alignment in the box (kind 0, the only kind). */
public final class hg implements r50 {
    public final y41[] placeables;
    public final List measurables;
    public final dr0 scope;
    public final k91 boxWidth;
    public final k91 boxHeight;
    public final BoxMeasurePolicy policy;
    public final int kind;

    public hg(y41[] placeables, List measurables, dr0 scope, k91 boxWidth, k91 boxHeight, BoxMeasurePolicy policy, int kind) {
        this.placeables = placeables;
        this.measurables = measurables;
        this.scope = scope;
        this.boxWidth = boxWidth;
        this.boxHeight = boxHeight;
        this.policy = policy;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object placementScope) {
        for (int i = 0; i < placeables.length; i++) {
            LayoutFactory.layout((PlacementContext) placementScope, placeables[i], (wq0) measurables.get(i), gg.layoutDirection(scope), boxWidth.a, boxHeight.a, policy.alignment);
        }
        return Unit.INSTANCE;
    }
}
