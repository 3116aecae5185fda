/*
 * Holds a single shared sq, built at class load from a d2 made with 28.
 */
package unnamed;

public abstract class ig1 {
    public static final sq a;

    static {
        d2 factory = new d2(28);
        a = new sq(factory);
    }
}
