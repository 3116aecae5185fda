package unnamed;

import java.util.List;

/**
 * Text with ranges (Range) carrying span styles, string annotations or links; spans is null when
 * there are none.
 */
public final class AnnotatedText implements CharSequence, TextHolder {
    public final String text;
    public final List spans;

    public AnnotatedText(List spans, String text) {
        this.text = text;
        this.spans = spans == null || spans.isEmpty() ? null : spans;
    }

    public AnnotatedText(String text, List spans) {
        this(spans, text);
    }

    @Override
    public int length() {
        return text.length();
    }

    @Override
    public char charAt(int index) {
        return text.charAt(index);
    }

    /** The characters start..end with the parts of the ranges that fall in them, moved to start at 0. */
    @Override
    public AnnotatedText subSequence(int start, int end) {
        if (start == 0 && end == text.length()) {
            return this;
        }
        return new AnnotatedText(AnnotatedTextUtils.spansInRange(this, start, end, null), text.substring(start, end));
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AnnotatedText)) {
            return false;
        }
        AnnotatedText that = (AnnotatedText) other;
        return text.equals(that.text) && DrawHelpers.areEqual(spans, that.spans);
    }

    @Override
    public int hashCode() {
        return text.hashCode() * 31 + (spans == null ? 0 : spans.hashCode());
    }

    @Override
    public String toString() {
        return text;
    }
}
