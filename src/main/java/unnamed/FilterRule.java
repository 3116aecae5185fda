package unnamed;

/** The threshold above which placeables are kept. */
public final class FilterRule {
    public final int threshold;

    public FilterRule(int threshold) {
        this.threshold = threshold;
    }
}
