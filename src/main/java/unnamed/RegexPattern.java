package unnamed;

import java.util.Set;
import java.util.regex.Pattern;

/** A {@link Regex} compiled with options, as the HTTP gallery client builds it. */
public final class RegexPattern extends Regex {
    /** Compiles with the options of the set ORed; case-insensitive matching is Unicode-aware. */
    public RegexPattern(String expression, Set options) {
        super(Pattern.compile(expression, unicodeCase(maskOf(options))));
    }

    /** Compiles with one option given by its ordinal: 0 is IGNORE_CASE, 1 DOT_MATCHES_ALL. */
    public RegexPattern(String expression, int option) {
        super(Pattern.compile(expression, unicodeCase(RegexFlag.values()[option].value)));
    }

    private static int maskOf(Set options) {
        int mask = 0;
        for (Object option : options) {
            mask |= ((RegexFlag) option).value;
        }
        return mask;
    }

    private static int unicodeCase(int flags) {
        return (flags & Pattern.CASE_INSENSITIVE) != 0 ? flags | Pattern.UNICODE_CASE : flags;
    }

    /** The matches in input from index 0, found one by one as the sequence is walked. */
    public static LazySequence findAll(RegexPattern regex, CharSequence input) {
        ClickHandler first = () -> TextHelpers.matchAt(regex.nativePattern.matcher(input), 0, input);
        return new LazySequence(first, MatchStepper.INSTANCE, 1);
    }
}
