package unnamed;

/** Reads packed {@link Constraints}: j the minimum width, i the minimum height. */
public final class bs {
    private bs() {
    }

    public static int j(long constraints) {
        return Constraints.minWidth(constraints);
    }

    public static int i(long constraints) {
        return Constraints.minHeight(constraints);
    }
}
