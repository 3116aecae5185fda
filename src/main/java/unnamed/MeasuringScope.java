package unnamed;

/** The measure scope of a subcomposing layout: a {@link MeasureScope} that can also compose slots while measuring. */
public interface MeasuringScope extends MeasureScope {
}
