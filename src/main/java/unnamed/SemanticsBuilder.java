package unnamed;

/** What a semantics block writes properties to (Compose's SemanticsPropertyReceiver); every {@link ToggleHandler3} configuration is one. */
public interface SemanticsBuilder {
    void set(Object key, Object value);
}
