package unnamed;

/** The emitted node's companion under another name; it is {@link ComposeDefaults#companion}. */
public interface ComposeNodeFactory extends ComposeDefaults {
    ComposeDefaults INSTANCE = companion;
    ComposeDefaults COMPANION = companion;
}
