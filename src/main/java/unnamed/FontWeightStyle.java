package unnamed;

/** {@link Encoder} (a text alignment) under the name some screens give it. */
public final class FontWeightStyle extends Encoder {
    public FontWeightStyle(int value) {
        super(value);
    }
}
