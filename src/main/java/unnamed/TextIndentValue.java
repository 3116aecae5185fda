package unnamed;

/** A paragraph's indents as packed TextUnits: of its first line and of the other lines. */
public class TextIndentValue extends LongPair {
    public final long firstLine;
    public final long restLine;

    public TextIndentValue(long firstLine, long restLine) {
        super(firstLine, restLine);
        this.firstLine = firstLine;
        this.restLine = restLine;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextIndentValue && ((TextIndentValue) other).firstLine == firstLine && ((TextIndentValue) other).restLine == restLine;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(firstLine) * 31 + Long.hashCode(restLine);
    }

    @Override
    public String toString() {
        return "TextIndent(firstLine=" + firstLine + ", restLine=" + restLine + ')';
    }

    /** No indent on any line. */
    public static final TextIndentValue NONE = new TextIndentValue(0L, 0L);
}
