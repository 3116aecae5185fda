package unnamed;

import java.util.List;
import java.util.regex.Matcher;

/** One match of a regular expression in an input: its matcher (at the match), group values and the next match. */
public final class RegexMatch {
    public final Matcher matcher;
    public final CharSequence input;

    public RegexMatch(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
    }

    /** The text of each group, group 0 (the whole match) first; a group that took part in no match gives "". */
    public List groupValues() {
        return new ReversedList(matcher);
    }

    /** The next match after this one, or null; an empty match moves the search on by one character. */
    public RegexMatch next() {
        int end = matcher.end();
        int from = end + (end == matcher.start() ? 1 : 0);
        if (from > input.length()) {
            return null;
        }
        Matcher nextMatcher = matcher.pattern().matcher(input);
        return TextHelpers.matchAt(nextMatcher, from, input);
    }
}
