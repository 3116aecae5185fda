package unnamed;

/** The path fill type constants under their short name: a is the default (non-zero). */
public final class fv1 {
    private fv1() {
    }

    public static final int a = VectorDefaults.FILL_TYPE;
}
