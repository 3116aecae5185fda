/*
 * A text span that applies the same paint change to both drawing and measuring, chosen by mode.
 * Mode 0 shifts the baseline by the ceiling of ascent times amount, and any other mode adds amount
 * to the horizontal skew. Both changes add to the paint's current values, so overlapping spans add
 * up.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class TextShiftSpan extends MetricAffectingSpan {
    public final int mode;
    public final float amount;

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        switch(this.mode) {
            case 0:
                // Ascent is negative, so a positive amount raises the text: ascent −20 with amount
                // 0.5 gives ceil(−10) = −10.
                textPaint.baselineShift += (int)(float)Math.ceil((double)(textPaint.ascent() * amount));
                break;
            default:
                float shift1 = textPaint.getTextSkewX();
                shift1 += amount;
                textPaint.setTextSkewX(shift1);
                break;
        }
    }

    @Override
    public final void updateMeasureState(TextPaint textPaint) {
        switch(mode) {
            case 0:
                textPaint.baselineShift += (int)(float)Math.ceil((double)(textPaint.ascent() * amount));
                break;
            default:
                float shift1 = textPaint.getTextSkewX();
                shift1 += amount;
                textPaint.setTextSkewX(shift1);
                break;
        }
    }

    public TextShiftSpan(float amount, int mode) {
        super();
        this.mode = mode;
        this.amount = amount;
    }
}
