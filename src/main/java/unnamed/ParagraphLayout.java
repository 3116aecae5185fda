package unnamed;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

/** One paragraph of text laid out by the platform's StaticLayout at a width. */
public final class ParagraphLayout {
    public final CharSequence charSequence;
    public final LineLayout textLayout;

    public ParagraphLayout(CharSequence charSequence, TextPaint paint, int width) {
        this(charSequence, paint, width, Layout.Alignment.ALIGN_NORMAL);
    }

    /** The paragraph with its lines aligned in the width by alignment (normal is the start). */
    public ParagraphLayout(CharSequence charSequence, TextPaint paint, int width, Layout.Alignment alignment) {
        this.charSequence = charSequence;
        StaticLayout layout = StaticLayout.Builder.obtain(charSequence, 0, charSequence.length(), paint, Math.max(width, 0))
                .setAlignment(alignment)
                .setIncludePad(false)
                .build();
        this.textLayout = new LineLayout(layout);
    }
}
