/*
 * Placement callback that stores a placeable, a measurable, a size and a box policy at
 * construction, then forwards them to LayoutFactory.layout when applied.
 */
package unnamed;

public final class DrawAction implements Function {

    public DrawAction(PlaceableChild boxMeasurePolicy, MeasurableChild measurable, FunctionFactory scope, int width, int height, BoxMeasurePolicy indexedObject) {
		this.layoutNode = boxMeasurePolicy;
		this.textStyle = measurable;
		this.density = scope;
		this.width = width;
		this.height = height;
		this.modifier = indexedObject;
    }

    /**
     * Layout direction is read from the density factory on each call rather than at construction;
     * alignment comes from the stored policy, and the result is Unit.
     */
    public final Object apply(final Object obj) {
        final PlacementContext kotlin = (PlacementContext) obj;
        final LayoutDirectionMode layoutDirection2 = this.density.getLayoutDirection();
        final Alignment alignment1 = this.modifier.alignment;
		LayoutFactory.layout(kotlin, layoutNode, textStyle, layoutDirection2, width, height, alignment1);
        return Unit.instance;
    }

	public final FunctionFactory density;
	public final PlaceableChild layoutNode;
	public final int width;
	public final int height;
	public final BoxMeasurePolicy modifier;
	public final MeasurableChild textStyle;
}
