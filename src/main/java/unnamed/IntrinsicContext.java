package unnamed;

/** The scope intrinsic sizes are asked in: a {@link MeasureContext}, and the {@link LayoutModifierNode} measure policies take. */
public interface IntrinsicContext extends MeasureContext, LayoutModifierNode {
}
