package unnamed;

/** The result of measuring a layout under its short name; {@link MeasureResult} is the one kind. */
public interface cr0 extends SessionStore {
}
