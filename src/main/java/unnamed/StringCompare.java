package unnamed;

/** Kotlin's String.endsWith with its ignoreCase flag, beside the text functions of {@link StringsKt}. */
public abstract class StringCompare extends StringsKt {
    /** True when text ends with suffix, compared without case when ignoreCase. */
    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return text.regionMatches(ignoreCase, text.length() - suffix.length(), suffix, 0, suffix.length());
    }
}
