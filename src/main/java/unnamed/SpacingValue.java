package unnamed;

/** {@link Weight} (a row's or column's child weight) under the name the gallery panel builds it by. */
public final class SpacingValue extends Weight {
    public SpacingValue(float weight, boolean fill) {
        super(weight, fill);
    }
}
