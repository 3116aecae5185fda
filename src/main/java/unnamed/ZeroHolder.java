/*
 * Holds one shared ZeroValue built with 0, for reuse.
 */
package unnamed;

public abstract class ZeroHolder {
    public static final ZeroValue zero = new ZeroValue(0);
}
