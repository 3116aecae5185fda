/*
 * Exposes one shared zero-length int array, created once when the class loads.
 */
package unnamed;

public abstract class EmptyIntArrays
{
    public static final int[] EMPTY_INTS;
    
    static {
        new MutableIntBuffer(0);
        EMPTY_INTS = new int[0];
    }
}
