package unnamed;

import java.util.regex.Matcher;

/** Finds the first match of a matcher from an index. */
public final class RegexSupport {
    private RegexSupport() {
    }

    /** The first match at or after from, or null. */
    public static RegexMatch findMatch(Matcher matcher, int from, CharSequence input) {
        return TextHelpers.matchAt(matcher, from, input);
    }
}
