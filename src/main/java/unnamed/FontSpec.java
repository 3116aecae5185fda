package unnamed;

/**
 * A font weight from 1 to 1000 (400 normal, 700 bold), as text styles and typeface lookups take it.
 */
public class FontSpec extends PackedField {
    /** Weight 400. */
    public static final FontSpec NORMAL = new FontSpec(400);
    /** What a missing weight falls back to: normal. */
    public static final FontSpec Empty = NORMAL;

    public final int weight;

    public FontSpec(int weight) {
        super(weight);
        this.weight = weight;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FontSpec && ((FontSpec) other).weight == weight;
    }

    @Override
    public int hashCode() {
        return weight;
    }

    @Override
    public String toString() {
        return "FontWeight(weight=" + weight + ")";
    }

    /** The medium weight (500) section titles take. */
    public static final FontWeightValue preset = new FontWeightValue(500);

    /** The semi-bold weight (600) of a selected tab's label. */
    public static final FontSpec STRONG = new FontSpec(600);
    /** The default weight: regular (400). */
    public static final FontSpec Default = NORMAL;

    /** The GPS dialog's description weight: medium (500). */
    public static final FontSpec titleWeight = new FontSpec(500);
    /** The GPS dialog's note heading weight: semi-bold (600). */
    public static final FontSpec noteTitleWeight = new FontSpec(600);
}
