package unnamed;

/**
 * Colour utility statics; ThemeColors reads a only to load the class and discards the value.
 */
public abstract class wn {
    public static final int a = 0;
}
