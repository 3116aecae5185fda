package unnamed;

/** String building helper: a builder holding prefix, the number and suffix. */
public final class y2 {
    private y2() {
    }

    public static StringBuilder p(int value, String prefix, String suffix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value);
        builder.append(suffix);
        return builder;
    }
}
