package unnamed;

/** {@link Weight} (a row's or column's child weight) under its short name. */
public final class sj0 extends Weight {
    public sj0(float weight, boolean fill) {
        super(weight, fill);
    }
}
