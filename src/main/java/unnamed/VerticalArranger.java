package unnamed;

/**
 * An arrangement along a row (Compose's Arrangement.Horizontal): puts sizes into outPositions within
 * totalSize in the layout direction.
 */
public interface VerticalArranger {
    void arrange(DensityScope density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions);
}
