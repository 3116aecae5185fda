package unnamed;

import java.util.regex.Pattern;

/** A compiled regular expression over java.util.regex; both field names hold the same Pattern. */
public class Regex {
    public final Pattern nativePattern;
    public final Pattern pattern;

    public Regex(String expression) {
        this.nativePattern = Pattern.compile(expression);
        this.pattern = this.nativePattern;
    }

    /** Wraps an already compiled pattern (used by {@link RegexPattern}, which compiles with options). */
    protected Regex(Pattern compiled) {
        this.nativePattern = compiled;
        this.pattern = compiled;
    }

    @Override
    public final String toString() {
        return this.nativePattern.toString();
    }
}
