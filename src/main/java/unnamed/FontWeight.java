package unnamed;

/** {@link FontWeightValue} under the name the viewer takes its semi-bold weight by. */
public final class FontWeight extends FontWeightValue {
    /** The semi-bold weight (600). */
    public static final FontWeight SEMIBOLD = new FontWeight(600);

    public FontWeight(int weight) {
        super(weight);
    }
}
