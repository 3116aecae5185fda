package unnamed;

/**
 * A text value with a kind code; EmptyText is its shared empty form.
 */
public abstract class TextEntry {
    public final String value;
    public final int kind;

    public TextEntry(String value, int kind) {
        this.value = value;
        this.kind = kind;
    }
}
