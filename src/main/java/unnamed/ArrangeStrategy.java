/*
 * Layout contract taking a total size, a density factory, child sizes and output positions; weight
 * defaults to 0.
 */
package unnamed;

public interface ArrangeStrategy {
    public default float getWeight() {
        return 0f;
    }

    public void layoutChildren(int totalSize, FunctionFactory density, int[] sizes, int[] outPositions);
}
