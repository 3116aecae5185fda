/*
 * Draws one glyph from a lookup table as a replacement span in styled text, sized so its stored
 * height matches the line height of the current font. getSize reads the paint's font metrics,
 * derives a scale from them and the table's stored height, and stores the scaled width in w. draw
 * then uses w for the right edge of any background fill, and draws the glyph's chars with the
 * table's typeface. Both methods share the w, scale and fontMetrics fields, so getSize has to run
 * for a span before its draw gives a correctly sized background.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.MetricAffectingSpan;
import android.text.style.ReplacementSpan;

import java.nio.ByteBuffer;

public final class IconGlyphSpan extends ReplacementSpan {
    public TextPaint cachedTextPaint;
    public final nt1 rasterizer;
    /**
     * Reused on every getSize call so that measuring does not allocate; its values are also copied
     * out to the caller's metrics.
     */
    public final Paint.FontMetricsInt fontMetrics = new Paint.FontMetricsInt();
    /**
     * Scaled glyph width in pixels, truncated to a short; it stays -1 until getSize has run.
     */
    public short w = -1;
    /**
     * Pixels per stored unit, recomputed on each getSize call.
     */
    public float scale = 1.0f;

    public IconGlyphSpan(nt1 characterMapTable) {
        xj0.j(characterMapTable, "rasterizer cannot be null");
        this.rasterizer = characterMapTable;
    }

    @Override
    public final void draw(Canvas canvas, CharSequence charSequence, int i, int i2, float f, int i3, int i4, int i5, Paint paint) {
        int i6 = i3;
        TextPaint textPaint = null;
        if (charSequence instanceof Spanned) {
            Spanned spanned = (Spanned) charSequence;
            CharacterStyle[] spans = spanned.getSpans(i, i2, CharacterStyle.class);
            // The incoming paint is used as is when no style covers the range, or when this span
            // is the only one; otherwise a styled copy is built.
            if (spans.length == 0 || (spans.length == 1 && spans[0] == this)) {
                if (paint instanceof TextPaint) {
                    textPaint = (TextPaint) paint;
                }
            } else {
                // One TextPaint per span is created lazily and reused across draws, so the
                // caller's paint is never changed by the styles applied below.
                TextPaint textPaint2 = this.cachedTextPaint;
                if (textPaint2 == null) {
                    textPaint2 = new TextPaint();
                    this.cachedTextPaint = textPaint2;
                }
                TextPaint textPaint3 = textPaint2;
                textPaint3.set(paint);
                // Only styles that do not affect metrics are applied, so colors and similar draw
                // state follow the surrounding text while the size from getSize stays valid.
                for (CharacterStyle characterStyle : spans) {
                    if (!(characterStyle instanceof MetricAffectingSpan)) {
                        characterStyle.updateDrawState(textPaint3);
                    }
                }
                textPaint = textPaint3;
            }
        } else if (paint instanceof TextPaint) {
            textPaint = (TextPaint) paint;
        }
        TextPaint textPaint4 = textPaint;
        // A background color of 0 means no fill; otherwise the rectangle spans from x to x + w and
        // from the line top to the line bottom.
        if (textPaint4 != null && textPaint.bgColor != 0) {
            float f2 = this.w + f;
            int color = textPaint4.getColor();
            Paint.Style style = textPaint4.getStyle();
            textPaint4.setColor(textPaint.bgColor);
            textPaint4.setStyle(Paint.Style.FILL);
            canvas.drawRect(f, i6, f2, i5, textPaint4);
            // Style and color are restored because textPaint4 can be the caller's own paint.
            textPaint4.setStyle(style);
            textPaint4.setColor(color);
        }
        qz.a().getClass();
        float f3 = i4;
        Paint textPaint5 = textPaint4 != null ? textPaint4 : paint;
        nt1 characterMapTable = this.rasterizer;
        z2 dispatcher = characterMapTable.b;
        Typeface sourceTypeface = (Typeface) dispatcher.d;
        Typeface typeface = textPaint5.getTypeface();
        // The typeface is swapped only for this drawText call and restored afterwards, so text
        // drawn later with the same paint keeps its own typeface.
        textPaint5.setTypeface(sourceTypeface);
        // Each table entry takes two chars, so entry index a starts at offset a * 2; the y
        // argument is the baseline.
        canvas.drawText((char[]) dispatcher.b, characterMapTable.a * 2, 2, f, f3, textPaint5);
        textPaint5.setTypeface(typeface);
    }

    @Override
    public final int getSize(Paint paint, CharSequence charSequence, int i, int i2, Paint.FontMetricsInt fontMetricsInt) {
        Paint.FontMetricsInt fontMetricsInt2 = this.fontMetrics;
        paint.getFontMetricsInt(fontMetricsInt2);
        // Example: ascent -28 and descent 7 give a line height of 35, so a stored height of 70
        // yields a scale of 0.5.
        float abs = Math.abs(fontMetricsInt2.descent - fontMetricsInt2.ascent) * 1.0f;
        // Scale the glyph's stored height (field 14) to the font's line height.
        kq0 tableView = this.rasterizer.b();
        int a = tableView.a(14);
        this.scale = abs / (a != 0 ? ((ByteBuffer) tableView.d).getShort(a + tableView.a) : (short) 0);
        kq0 tableView2 = this.rasterizer.b();
        int a2 = tableView2.a(14);
        if (a2 != 0) {
            ((ByteBuffer) tableView2.d).getShort(a2 + tableView2.a);
        }
        // The span's width is the glyph's stored width (field 12) at that scale.
        nt1 characterMapTable = this.rasterizer;
        kq0 tableView3 = characterMapTable.b();
        int a3 = tableView3.a(12);
        // With that 0.5 scale, a stored width of 60 gives w = 30; the short cast drops any
        // fraction.
        this.w = (short) (this.scale * (a3 != 0 ? ((ByteBuffer) tableView3.d).getShort(a3 + tableView3.a) : (short) 0));
        // The caller's metrics get the font's own values, so the glyph does not change the line's
        // height.
        if (fontMetricsInt != null) {
            fontMetricsInt.ascent = fontMetricsInt2.ascent;
            fontMetricsInt.descent = fontMetricsInt2.descent;
            fontMetricsInt.top = fontMetricsInt2.top;
            fontMetricsInt.bottom = fontMetricsInt2.bottom;
        }
        return this.w;
    }
}
