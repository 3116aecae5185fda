/*
 * Applies a strength value to a graphics layer or a paint scope, with the effect chosen by kind.
 * Kinds 0 and 1 set the layer alpha to the strength. Kind 2 sets it to the inverse strength. Any
 * other kind draws two glowing angled strokes near the lower corners of the scope, with opacity
 * shaped by the strength.
 */
package unnamed;

public final class EffectRenderer implements UnaryFunction {
    public final int kind;
    public final float strength;

    public EffectRenderer(float f, int i) {
        this.kind = i;
        this.strength = f;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        float f = this.strength;
        switch (i) {
            case 0: {
                GraphicsLayerState layer = (GraphicsLayerState) obj;
                layer.getClass();
                layer.setAlpha(f);
                return unit;
            }
            case 1: {
                GraphicsLayerState layer = (GraphicsLayerState) obj;
                layer.getClass();
                layer.setAlpha(f);
                return unit;
            }
            case 2: {
                GraphicsLayerState layer = (GraphicsLayerState) obj;
                layer.getClass();
                // Inverts and clamps the strength. For example, 0.3 gives alpha 0.7, and any
                // strength of 1 or more gives 0.
                layer.setAlpha(ClampUtils.clamp(1.0f - f, 0.0f, 1.0f));
                return unit;
            }
            default: {
                PaintScope scope = (PaintScope) obj;
                scope.getClass();
                // Fades in over strength 0 to 0.12, holds full opacity until 0.76, then fades out
                // by 1.0. For example, 0.06 gives 0.5 × 1 = 0.5, and 0.88 gives 1 × (0.12 / 0.24)
                // = 0.5.
                float alpha = ClampUtils.clamp(f / 0.12f, 0.0f, 1.0f) * (f < 0.76f ? 1.0f : ClampUtils.clamp((1.0f - f) / 0.24f, 0.0f, 1.0f));
                float inset = scope.dpToPx(13.0f);
                // The size packs width in the high 32 bits and height in the low bits. Both anchor
                // points sit at 72% of the height.
                float centerY = Float.intBitsToFloat((int) (scope.size() & 4294967295L)) * 0.72f;
                long leftXBits = Float.floatToRawIntBits(inset);
                // Points are packed as x in the high 32 bits and y in the low 32 bits.
                long left = (Float.floatToRawIntBits(centerY) & 4294967295L) | (leftXBits << 32);
                // The right anchor is inset from the width by the same 13dp used on the left, so
                // the two strokes mirror each other.
                long rightXBits = Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.size() >> 32)) - inset);
                long right = (Float.floatToRawIntBits(centerY) & 4294967295L) | (rightXBits << 32);
                float length = scope.dpToPx(13.0f);
                float strokeWidth = scope.dpToPx(4.5f);
                long c = Color2.withAlpha(alpha, Theme.DEFAULT.accentColor);
                float glowAlpha = alpha * 0.22f;
                // A soft circle of radius 7dp at 22% of the stroke alpha is drawn under each
                // anchor before its stroke.
                PaintScope.drawCircle(scope, Color2.withAlpha(glowAlpha, c), scope.dpToPx(7.0f), left, null, 120);
                PaintScope.drawCircle(scope, Color2.withAlpha(glowAlpha, c), scope.dpToPx(7.0f), right, null, 120);
                float leftX = Float.intBitsToFloat((int) (left >> 32));
                // Each stroke rises by length and moves dx = 0.68 × length toward the center. The
                // left end moves right and the right end moves left, so the two strokes lean
                // inward.
                float dx = length * 0.68f;
                float leftEndY = Float.intBitsToFloat((int) (left & 4294967295L)) - length;
                PaintScope.drawLine(scope, c, left,
                        ((long) Float.floatToRawIntBits(leftX + dx) << 32)
                        | (Float.floatToRawIntBits(leftEndY) & 4294967295L), strokeWidth, 1, 480);
                float rightEndX = Float.intBitsToFloat((int) (right >> 32)) - dx;
                float rightEndY = Float.intBitsToFloat((int) (right & 4294967295L)) - length;
                long rightEndXBits = Float.floatToRawIntBits(rightEndX);
                PaintScope.drawLine(scope, c, right, (Float.floatToRawIntBits(rightEndY) & 4294967295L) | (rightEndXBits << 32), strokeWidth, 1, 480);
                return unit;
            }
        }
    }
}
