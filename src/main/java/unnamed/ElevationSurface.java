package unnamed;

/** Icon(imageVector, contentDescription, modifier, tint): a vector icon composable. */
public final class ElevationSurface {
    private ElevationSurface() {
    }

    /**
     * Emits a node drawing the vector tinted, sized by the modifier or else at the vector's own
     * size (in dp) within the constraints.
     */
    public static void icon(kd0 vector, String contentDescription, Modifier modifier, long tint, cq composer, int changed) {
        MeasurePolicy policy = (scope, measurables, constraints) -> scope.layout(
                Constraints.constrainWidth(constraints, scope.roundToPx(vector.defaultWidth)),
                Constraints.constrainHeight(constraints, scope.roundToPx(vector.defaultHeight)), placement -> Unit.INSTANCE);
        LayoutFunctions.layout(modifier.then(new VectorIconElement(vector, tint)), policy, null, composer);
    }
}
