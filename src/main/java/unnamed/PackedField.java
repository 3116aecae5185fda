package unnamed;

/** An int value class as a saver reads it; {@link FontSpec} is one (value is the weight). */
public class PackedField {
    public final int value;

    public PackedField(int value) {
        this.value = value;
    }
}
