package unnamed;

/** Reads the bounds of packed {@link Constraints}. */
public final class ConstraintValues {
    private ConstraintValues() {
    }

    public static int minWidth(long constraints) {
        return Constraints.minWidth(constraints);
    }

    public static int maxWidth(long constraints) {
        return Constraints.maxWidth(constraints);
    }

    public static int minHeight(long constraints) {
        return Constraints.minHeight(constraints);
    }

    public static int maxHeight(long constraints) {
        return Constraints.maxHeight(constraints);
    }

    /** Whether min and max width are one value. */
    public static boolean hasFixedWidth(long constraints) {
        return Constraints.minWidth(constraints) == Constraints.maxWidth(constraints);
    }

    public static boolean hasFixedHeight(long constraints) {
        return Constraints.minHeight(constraints) == Constraints.maxHeight(constraints);
    }
}
