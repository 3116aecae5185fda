package unnamed;

/** The scope intrinsic sizes are asked in, {@link MeasureContext} under another name. */
public interface IntrinsicContext extends MeasureContext {
}
