/*
 * Paint source for a single packed color. applyTo writes that color into a PaintHolder, scaled by
 * an alpha factor, and removes any shader so the solid color shows. Equality compares the colors
 * through Color2.equalsColor.
 */
package unnamed;

public class SolidColor extends AnimationFactory {
    public final long value;

    public SolidColor(long value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SolidColor)) {
            return false;
        }
        long other = ((SolidColor) obj).value;
        if (!Color2.equalsColor(this.value, other)) {
            return false;
        }
        return true;
    }

    @Override
    public final void applyTo(float f, long size, PaintHolder paintHolder) {
        // Paint alpha is reset to 1 so that only the color's own alpha carries the factor.
        paintHolder.setAlpha(1.0f);
        long color = this.value;
        // Example: a color with alpha 0.5 and f 0.4 gives alpha 0.2, while an f of exactly 1
        // leaves the color as it is.
        if (f != 1.0f) {
            color = Color2.copyWithAlpha(Color2.alpha(color) * f, color);
        }
        paintHolder.setColor(color);
        // A shader left from an earlier use would override the solid color, so it is cleared, but
        // only when one is set.
        if (paintHolder.shader != null) {
            paintHolder.setShader(null);
        }
    }

    @Override
    public final int hashCode() {
        int i = Color2.ID;
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "SolidColor(value=" + ((Object) Color2.toDisplayString(this.value)) + ')';
    }
}
