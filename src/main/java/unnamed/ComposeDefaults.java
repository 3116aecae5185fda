package unnamed;

/**
 * A node the composer emits for the UI ({@link LayoutNode} is one); its companion object, read
 * under four names before a node is created, holds nothing: the constructor and setters are
 * {@link sp}'s.
 */
public interface ComposeDefaults {
    ComposeDefaults companion = new ComposeDefaults() {
    };
    ComposeDefaults DEFAULT = companion;
    ComposeDefaults defaults = companion;
    ComposeDefaults instance = companion;
}
