package unnamed;

/** {@link FontWeightValue} (a font weight, 100 to 1000) under the name text calls and its saver take it by. */
public final class TextStyleHolder extends FontWeightValue {
    /** The Kotlin companion of FontWeight, read before restoring one. */
    public static final Object COMPANION = new Object();

    public TextStyleHolder(int weight) {
        super(weight);
    }

    /** The weight of the gallery's titles (bold). */
    public static final TextStyleHolder titleWeight = new TextStyleHolder(700);

    /** The regular weight, as the export card's texts take it. */
    public static final TextStyleHolder DEFAULT = new TextStyleHolder(400);
}
