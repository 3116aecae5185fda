package unnamed;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

/** One paragraph of text laid out by the platform's StaticLayout at a width. */
public final class ParagraphLayout {
    public final CharSequence charSequence;
    public final LineLayout textLayout;

    public ParagraphLayout(CharSequence charSequence, TextPaint paint, int width) {
        this(charSequence, paint, width, Layout.Alignment.ALIGN_NORMAL);
    }

    /** The paragraph with its lines aligned in the width by alignment (normal is the start). */
    public ParagraphLayout(CharSequence charSequence, TextPaint paint, int width, Layout.Alignment alignment) {
        this(charSequence, paint, width, alignment, Integer.MAX_VALUE, false);
    }

    /** As above; with ellipsis the text is cut to maxLines lines, the last ending in an ellipsis where it is cut. */
    public ParagraphLayout(CharSequence charSequence, TextPaint paint, int width, Layout.Alignment alignment, int maxLines, boolean ellipsis) {
        this.charSequence = charSequence;
        StaticLayout.Builder builder = StaticLayout.Builder.obtain(charSequence, 0, charSequence.length(), paint, Math.max(width, 0))
                .setAlignment(alignment)
                .setIncludePad(false);
        if (ellipsis) {
            builder.setMaxLines(maxLines).setEllipsize(TextUtils.TruncateAt.END);
        }
        this.textLayout = new LineLayout(builder.build());
    }
}
