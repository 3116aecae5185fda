package unnamed;

/** The result of a subcomposing layout's measure block: a {@link MeasureResult} under another name (every MeasureResult is one). */
public interface MeasureOutcome {
}
