package unnamed;

/**
 * An arrangement along an axis under the names rows and columns use: getSpacing is
 * {@link ArrangeStrategy#getWeight}, arrange is {@link ArrangeStrategy#layoutChildren}; the
 * direction-aware arrange of rows is the left-to-right one unless overridden.
 */
public interface ArrangementSpec extends ArrangeStrategy {
    default float getSpacing() {
        return getWeight();
    }

    default void arrange(int totalSize, FunctionFactory density, int[] sizes, int[] outPositions) {
        layoutChildren(totalSize, density, sizes, outPositions);
    }

    default void arrange(int totalSize, FunctionFactory density, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
        arrange(totalSize, density, sizes, outPositions);
    }
}
