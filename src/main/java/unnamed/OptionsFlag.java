package unnamed;

/**
 * An options value; DEFAULT is the one shared default.
 */
public final class OptionsFlag {
    public static final OptionsFlag DEFAULT = new OptionsFlag();
}
