package unnamed;

/** An observed int value, as some screens hold it; every {@link MutableCounter} is one. */
public interface IntState extends ValueSource {
}
