package unnamed;

/** The text a link styler reads and the restyled text it leaves as its result. */
public final class AnnotatedSink {
    public final AnnotatedText text;
    public AnnotatedText result;

    public AnnotatedSink(AnnotatedText text) {
        this.text = text;
        this.result = text;
    }
}
