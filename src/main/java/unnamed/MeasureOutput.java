package unnamed;

/** A measure result, {@link MeasureResult} under another name; every result layout() makes is one. */
public interface MeasureOutput extends MeasureResult {
}
