/*
 * Abstract bt subtype adding only DEFAULT_VALUE, set to 0.
 */
package unnamed;

public abstract class ZeroValueBase extends bt {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }
}
