/*
 * Line-height span that forces each line to a fixed height by rewriting the ascent and descent
 * passed to chooseHeight. It splits the difference from the font's own height above and below the
 * baseline by topRatio. The new values are computed from the metrics of the first call that gets
 * past the early returns, cached in the fields and reused for later lines even if their metrics
 * differ. Trimming lets the first and last line keep the font's own top or bottom, and mode
 * decides whether lines may shrink.
 */
package unnamed;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

public final class VerticalAlignLineHeightSpan implements LineHeightSpan {

    public final float lineHeight;

    public final int endIndex;

    public final boolean trimFirstLineTop;

    public final boolean trimLastLineBottom;

    public final float topRatio;

    public final int mode;

    /**
     * Integer.MIN_VALUE marks the metrics as not yet computed.
     */
    public int firstAscent = Integer.MIN_VALUE;

    public int ascent = Integer.MIN_VALUE;

    public int descent = Integer.MIN_VALUE;

    public int lastDescent = Integer.MIN_VALUE;

    /**
     * These hold how far the first line's top and the last line's bottom reach beyond the font's
     * ascent and descent.
     */
    public int firstAscentDiff;

    public int lastDescentDiff;

    public VerticalAlignLineHeightSpan(float f, int i, boolean z, boolean z2, float f2, int i2) {
        this.lineHeight = f;
        this.endIndex = i;
        this.trimFirstLineTop = z;
        this.trimLastLineBottom = z2;
        this.topRatio = f2;
        this.mode = i2;
        // A topRatio of -1 makes chooseHeight derive the ratio from the font's ascent share of its
        // height.
        if (!(0.0f <= f2 && f2 <= 1.0f) && f2 != -1.0f) {
            Preconditions2.throwIllegalState("topRatio should be in [0..1] range or -1");
        }
    }

    @Override // android.text.style.LineHeightSpan
    public final void chooseHeight(CharSequence charSequence, int i, int i2, int i3, int i4, Paint.FontMetricsInt fm) {
        // A zero or negative font height is left untouched; it would also divide by zero where the
        // ratio is derived.
        if (fm.descent - fm.ascent <= 0) {
            return;
        }
        boolean isFirstLine = i == 0;
        boolean isLastLine = i2 == this.endIndex;
        int mode = this.mode;
        boolean trimLastLineBottom = this.trimLastLineBottom;
        boolean trimFirstLineTop = this.trimFirstLineTop;
        // A single line trimmed on both sides keeps the font's metrics, except in mode 2.
        if (isFirstLine && isLastLine && trimFirstLineTop && trimLastLineBottom && mode != 2) {
            return;
        }
        // The adjusted metrics are computed once and reused for every line.
        if (this.firstAscent == Integer.MIN_VALUE) {
            int ceiledLineHeight = (int) ((float) Math.ceil(this.lineHeight));
            int diff = ceiledLineHeight - (fm.descent - fm.ascent);
            // In mode 1 lines only grow, so without extra height the font's metrics are kept.
            if (mode != 1 || diff > 0) {
                float ratio = this.topRatio;
                if (ratio == -1.0f) {
                    ratio = Math.abs((float) fm.ascent) / (fm.descent - fm.ascent);
                }
                // Example: lineHeight 30.4, ascent -20 and descent 5 give a height of 31 and diff
                // = 6. A ratio of -1 becomes 20 / 25 = 0.8, so descent grows by ceil(0.2 * 6) = 2
                // to 7, and ascent becomes 7 - 31 = -24.
                float descentOffset = diff > 0 ? (float) Math.ceil((1.0f - ratio) * diff) : (float) Math.ceil(diff * ratio);
                int newDescent = fm.descent + ((int) descentOffset);
                this.descent = newDescent;
                int newAscent = newDescent - ceiledLineHeight;
                this.ascent = newAscent;
                if (mode != 0 && diff < 0) {
                    if (mode == 2) {
                        int fontAscent = fm.ascent;
                        // Trimming keeps whichever edge lies nearer the baseline; without trimming
                        // the farther edge is kept.
                        this.firstAscent = trimFirstLineTop ? Math.max(fontAscent, newAscent) : Math.min(fontAscent, newAscent);
                        int fontDescent = fm.descent;
                        int currentDescent = this.descent;
                        this.lastDescent = trimLastLineBottom ? Math.min(fontDescent, currentDescent) : Math.max(fontDescent, currentDescent);
                        this.firstAscentDiff = 0;
                        this.lastDescentDiff = 0;
                    }
                } else {
                    if (trimFirstLineTop) {
                        newAscent = fm.ascent;
                    }
                    this.firstAscent = newAscent;
                    if (trimLastLineBottom) {
                        newDescent = fm.descent;
                    }
                    this.lastDescent = newDescent;
                    this.firstAscentDiff = fm.ascent - newAscent;
                    this.lastDescentDiff = newDescent - fm.descent;
                }
            } else {
                this.lastDescent = fm.descent;
                this.descent = fm.descent;
                this.firstAscent = fm.ascent;
                this.ascent = fm.ascent;
                this.lastDescentDiff = 0;
                this.firstAscentDiff = 0;
            }
        }
        fm.ascent = isFirstLine ? this.firstAscent : this.ascent;
        fm.descent = isLastLine ? this.lastDescent : this.descent;
    }
}
