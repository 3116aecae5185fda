/*
 * Fixes DEFAULT_VALUE at 0; loading the class also calls FlagPacker.pack(0, 0, 5).
 */
package unnamed;

public abstract class DefaultFlags {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        FlagPacker.pack(0, 0, 5);
    }
}
