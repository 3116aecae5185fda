package unnamed;

/** An int value class as a saver reads it; {@link TextDecoration} is one (value is the mask). */
public class ValueWrapper {
    public final int value;

    public ValueWrapper(int value) {
        this.value = value;
    }
}
