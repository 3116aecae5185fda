package unnamed;

/** What an emoji processor calls for each emoji found (applySpan, with its glyph) and what it gives back at the end (getResult). */
public interface SpanProcessCallback {
    boolean applySpan(CharSequence text, int start, int end, CharacterMapTable glyph);

    Object getResult();
}
