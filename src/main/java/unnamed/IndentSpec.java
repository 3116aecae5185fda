package unnamed;

/** {@link TextIndentValue} (first-line and other-line indents, packed TextUnits) under the name its saver restores it by. */
public final class IndentSpec extends TextIndentValue {
    /** The Kotlin companion of TextIndent, read before restoring one. */
    public static final Object COMPANION = new Object();

    public IndentSpec(long firstLine, long restLine) {
        super(firstLine, restLine);
    }
}
