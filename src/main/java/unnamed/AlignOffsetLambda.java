/*
 * Places one measured item at an offset found per axis as the container size minus the item size,
 * halved and multiplied by 1 + -1. That factor is zero, so both offsets round to 0 and the item
 * lands at the container's origin.
 */
package unnamed;

public final class AlignOffsetLambda extends AbstractLambda implements Function {

	public final PositionMeasurePolicy policy;
	public final MeasuredItem placeable;
	public final long containerSize;

	public AlignOffsetLambda(PositionMeasurePolicy positionMeasurePolicy, MeasuredItem placeable, long containerSize) {
		super(1);
		this.policy = positionMeasurePolicy;
		this.placeable = placeable;
		this.containerSize = containerSize;
	}

	@Override
	public final Object apply(Object obj) {
		ItemPlacer placer = (ItemPlacer) obj;
		// Throws NullPointerException when positionHolder is null; nothing else reads the value.
		this.policy.positionHolder.getClass();
		final MeasuredItem item = this.placeable;
		final long size = (long) item.width << 32 | (item.height & 4294967295L);
		final long j = this.containerSize;
		final int offsetX = Math.round((1.0f + (-1.0f)) * ((((int) (j >> 32)) - ((int) (size >> 32))) / 2.0f));
		final int offsetY = Math.round((1.0f + (-1.0f)) * ((((int) (j & 4294967295L)) - ((int) (size & 4294967295L))) / 2.0f));
		ItemPlacer.placeItem(placer, item, (long) offsetX << 32 | (offsetY & 4294967295L));
		return Unit.instance;
	}
}
