package unnamed;

/**
 * A layout modifier node sizing its content at width / height = aspectRatio: it takes the first
 * of max width, max height, min width, min height whose matching other side fits the
 * constraints (then the first giving a positive size at all), else measures unchanged.
 */
public final class AspectRatioNode extends ModifierNode implements LayoutModifier {
    public float aspectRatio;

    @Override
    public SessionStore measure(MeasureScope scope, Measurable measurable, long constraints) {
        long size = findSize(constraints, true);
        if (size == 0) {
            size = findSize(constraints, false);
        }
        long childConstraints = size == 0 ? constraints : Constraints.fixed((int) (size >> 32), (int) size);
        Placeable placeable = measurable.measure(childConstraints);
        return scope.layout(placeable.width, placeable.height, (Function) placement -> {
            PlacementContext.place((PlacementContext) placement, placeable, 0, 0);
            return Unit.INSTANCE;
        });
    }

    /** Width high, height low, or 0 when no candidate fits. */
    private long findSize(long constraints, boolean enforce) {
        int maxWidth = Constraints.maxWidth(constraints);
        int maxHeight = Constraints.maxHeight(constraints);
        long[] candidates = {
            maxWidth == Constraints.INFINITY ? 0 : pack(maxWidth, Math.round(maxWidth / aspectRatio)),
            maxHeight == Constraints.INFINITY ? 0 : pack(Math.round(maxHeight * aspectRatio), maxHeight),
            pack(Constraints.minWidth(constraints), Math.round(Constraints.minWidth(constraints) / aspectRatio)),
            pack(Math.round(Constraints.minHeight(constraints) * aspectRatio), Constraints.minHeight(constraints)),
        };
        for (long candidate : candidates) {
            int width = (int) (candidate >> 32);
            int height = (int) candidate;
            if (width > 0 && height > 0 && (!enforce
                    || Constraints.constrainWidth(constraints, width) == width && Constraints.constrainHeight(constraints, height) == height)) {
                return candidate;
            }
        }
        return 0;
    }

    private static long pack(int width, int height) {
        return (long) width << 32 | (height & 0xFFFFFFFFL);
    }
}
