package unnamed;

/**
 * Options for compiling a regular expression; value and mask are java.util.regex.Pattern flags.
 */
public enum RegexFlag {
    IGNORE_CASE(2),
    DOT_MATCHES_ALL(32);

    public final int value;
    public final int mask;

    RegexFlag(int value) {
        this.value = value;
        this.mask = value;
    }
}
