package unnamed;

/** An observed value, {@link State} under another name. */
public interface ValueHolder extends ValueSource {
}
