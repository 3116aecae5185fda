package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

import java.util.ArrayList;

/**
 * A text laid out as paragraphs stacked top to bottom, each wrapped at the max width of the input's
 * constraints (or at its own width when that is unbounded). The text has no paragraph styles here, so
 * it is one paragraph, the platform layout breaking its lines at newlines and at the width.
 */
public final class MultiParagraphLayout {
    public final LayoutInput intrinsics;
    public final ArrayList paragraphInfos = new ArrayList();
    /** Bounds of inline placeholders; the texts here have none. */
    public final ArrayList placeholderRects = new ArrayList();
    public final TextPaintCompat paint;
    public final int lineCount;
    public final float width;
    public final float height;

    public MultiParagraphLayout(LayoutInput intrinsics) {
        this(intrinsics, android.text.Layout.Alignment.ALIGN_NORMAL, Float.NaN);
    }

    /**
     * The text with its lines aligned in the layout width by alignment (normal is the start), each
     * line lineHeight pixels high (the font's own height when NaN), the extra or missing space split
     * in the font's ascent-to-descent proportion.
     */
    public MultiParagraphLayout(LayoutInput intrinsics, android.text.Layout.Alignment alignment, float lineHeight) {
        this(intrinsics, alignment, lineHeight, Integer.MAX_VALUE, false);
    }

    /** As above; with ellipsis the text is cut to maxLines lines, the last ending in an ellipsis where it is cut. */
    public MultiParagraphLayout(LayoutInput intrinsics, android.text.Layout.Alignment alignment, float lineHeight, int maxLines, boolean ellipsis) {
        this.intrinsics = intrinsics;
        TextPaintCompat textPaint = new TextPaintCompat(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(intrinsics.fontSize);
        textPaint.setTypeface(typeface(intrinsics.fontFamily, intrinsics.fontWeight));
        textPaint.setColor2(intrinsics.color);
        this.paint = textPaint;
        AnnotatedText text = intrinsics.annotatedText;
        int maxWidth = Constraints.maxWidth(intrinsics.constraints);
        int layoutWidth = maxWidth == Constraints.INFINITY ? (int) Math.ceil(android.text.Layout.getDesiredWidth(text.text, textPaint)) : maxWidth;
        CharSequence chars = text.text;
        if (!Float.isNaN(lineHeight)) {
            android.text.SpannableString spanned = new android.text.SpannableString(text.text);
            spanned.setSpan(new VerticalAlignLineHeightSpan(lineHeight, text.text.length(), false, false, -1.0f, 0), 0, text.text.length(),
                    android.text.Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            chars = spanned;
        }
        ParagraphLayout paragraph = new ParagraphLayout(chars, textPaint, layoutWidth, alignment, maxLines, ellipsis);
        LineLayout lines = paragraph.textLayout;
        float top = 0.0f;
        float bottom = top + lines.getHeight();
        paragraphInfos.add(new ParagraphInfo(paragraph, 0, text.text.length(), 0, lines.lineCount, top, bottom));
        this.lineCount = lines.lineCount;
        this.width = layoutWidth;
        this.height = bottom;
    }

    /** The platform typeface of a family (sans-serif or the default) at a weight. */
    static Typeface typeface(FontFamilyValue family, FontSpec weight) {
        Typeface base = family instanceof SansSerifFontFamily ? Typeface.SANS_SERIF : Typeface.DEFAULT;
        return Typeface.create(base, (weight == null ? FontSpec.NORMAL : weight).weight, false);
    }

    public void checkLineIndex(int lineIndex) {
        if (lineIndex < 0 || lineIndex >= lineCount) {
            Preconditions2.throwIllegalArgument("lineIndex(" + lineIndex + ") is out of bounds [0, " + lineCount + ')');
        }
    }

    /** Draws every paragraph at its top onto the scope's canvas. */
    public void paint(DrawScope scope) {
        Canvas canvas = scope.getCanvas();
        for (Object item : paragraphInfos) {
            ParagraphInfo info = (ParagraphInfo) item;
            int saved = canvas.save();
            canvas.translate(0.0f, info.top + info.paragraph.textLayout.topPadding);
            info.paragraph.textLayout.layout.draw(canvas);
            canvas.restoreToCount(saved);
        }
    }
}
