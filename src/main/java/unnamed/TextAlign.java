package unnamed;

/** A text alignment (3 is centre), an {@link Encoder} as text styles take it. */
public final class TextAlign extends Encoder {
    public TextAlign(int value) {
        super(value);
    }
}
