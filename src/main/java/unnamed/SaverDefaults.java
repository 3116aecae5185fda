package unnamed;

/** The default saver: a value that a saved-state bundle can hold is kept as itself. */
public final class SaverDefaults {
    public static final ValueSaver saver = new ValueSaver((scope, value) -> value, saved -> saved);

    private SaverDefaults() {
    }
}
