/*
 * Two shared FixedSpec constants, built from the values 3 and 4.
 */
package unnamed;

public final class CacheSizes {
    public static final FixedSpec SMALL = new FixedSpec(3);
    public static final FixedSpec LARGE = new FixedSpec(4);
}
