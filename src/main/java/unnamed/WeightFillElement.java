package unnamed;

/** {@link Weight} (a row's or column's child weight) under the name the screens build it by. */
public final class WeightFillElement extends Weight {
    public WeightFillElement(float weight, boolean fill) {
        super(weight, fill);
    }
}
