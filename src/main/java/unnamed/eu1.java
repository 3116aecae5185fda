package unnamed;

/** The Unit value under its short name: a and instance are the one value a call with no result returns. */
public final class eu1 {
    public static final eu1 a = new eu1();
    public static final eu1 instance = a;

    private eu1() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
