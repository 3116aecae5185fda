package unnamed;

/** A font weight under its short name; the constants run W100 (a) to W900 (i) as Compose declares them. */
public final class x40 extends FontWeightValue {
    public static final x40 e = new x40(500);

    public x40(int weight) {
        super(weight);
    }
}
