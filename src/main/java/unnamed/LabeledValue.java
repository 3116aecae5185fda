package unnamed;

/** A link annotation to a URL (label) with its styles (value), as its saver reads it. */
public final class LabeledValue {
    public final String label;
    public final Object value;

    public LabeledValue(String label, Object value) {
        this.label = label;
        this.value = value;
    }
}
