package unnamed;

/** The keys of a list's items near its visible range, for the given content. */
public final class KeyIndexMap {
    public final SourceValue range;
    public final Selection content;

    public KeyIndexMap(SourceValue range, Selection content) {
        this.range = range;
        this.content = content;
    }
}
