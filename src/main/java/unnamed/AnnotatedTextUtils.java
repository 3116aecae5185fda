package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Statics over annotated text.
 */
public final class AnnotatedTextUtils {
    private AnnotatedTextUtils() {
    }

    /**
     * The ranges of text that meet start..end (and that predicate accepts, when given), cut to it
     * and moved so that start is 0; null when there are none or start equals end. An empty range
     * counts when it lies inside start..end, so a zero-width annotation at a boundary is kept.
     */
    public static List spansInRange(AnnotatedText text, int start, int end, Function predicate) {
        List spans = text.spans;
        if (start == end || spans == null) {
            return null;
        }
        ArrayList result = new ArrayList();
        int size = spans.size();
        for (int i = 0; i < size; i++) {
            Range range = (Range) spans.get(i);
            if (predicate != null && !((Boolean) predicate.apply(range.item))) {
                continue;
            }
            boolean meets = Math.max(start, range.start) < Math.min(end, range.end)
                    || (range.start == range.end && start <= range.start && range.end < end);
            if (meets) {
                int from = Math.min(Math.max(range.start, start), end) - start;
                int to = Math.min(Math.max(range.end, start), end) - start;
                result.add(new Range(range.item, from, to, range.tag));
            }
        }
        return result.isEmpty() ? null : result;
    }
}
