/*
 * Wraps a java.util.regex.Pattern compiled from a string, optionally with flags ORed from a set of
 * options, and offers a lazy sequence for finding matches in an input.
 */
package unnamed;

import java.io.Serializable;
import java.util.Set;
import java.util.regex.Pattern;

public final class RegexWrapper implements Serializable {
    public final Pattern pattern;

    /**
     * Builds the sequence without matching anything here; elements come on demand from
     * MatchStepper, starting from a seed that holds this regex and the input.
     */
    public static LazySequence findAll(RegexWrapper regex, String input) {
        if (input.length() >= 0) return new LazySequence(new TaskDispatcher(14, regex, input), MatchStepper.INSTANCE, 1);

        else {
            StringBuilder sb = new StringBuilder("Start index out of bounds: ");
            sb.append(0);
            sb.append(", input length: ");
            sb.append(input.length());
            throw new IndexOutOfBoundsException(sb.toString());
        }
    }

    public RegexWrapper(String input, int i) {

        final Pattern compile = Pattern.compile(input, PtpPacketReader.normalizeStyle(2));
        this.pattern = compile;
    }

    @Override
    public final String toString() {
        final String string = this.pattern.toString();
        return string;
    }

    public RegexWrapper(String input) {
        final Pattern compile = Pattern.compile(input);
        this.pattern = compile;
    }

    public RegexWrapper(String input, Set options) {
        int n = 0;
        // Each option contributes its mask, and an empty set yields 0 before normalization.
        for (Object option : options) {
            final RegexFlag flag = (RegexFlag) option;
            n |= flag.mask;
        }
        final Pattern compile = Pattern.compile(input, PtpPacketReader.normalizeStyle(n));

        this.pattern = compile;
    }
}
