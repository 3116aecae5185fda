package unnamed;

/** Editable text that emoji spans are set on (emoji2's SpannableBuilder); it starts as a copy of the text given. */
public final class TrackedSpannable extends android.text.SpannableStringBuilder {
    public TrackedSpannable(CharSequence text) {
        super(text);
    }
}
