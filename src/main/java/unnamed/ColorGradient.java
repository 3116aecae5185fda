package unnamed;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import java.util.List;

/**
 * Compose's LinearGradient brush: colours (boxed Color2) spread from start to end, packed offsets; a
 * coordinate of positive infinity stands for the drawn area's width or height. Stops may be null
 * (evenly spaced); beyond the ends the edge colours extend (clamp).
 */
public final class ColorGradient extends BaseShaderBrush implements GradientBrush {
    public final List colors;
    public final List stops;
    public final long start;
    public final long end;

    public ColorGradient(List colors, List stops, long start, long end) {
        this.colors = colors;
        this.stops = stops;
        this.start = start;
        this.end = end;
    }

    @Override
    public Shader createShader(long size) {
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) (size & 0xFFFFFFFFL));
        float startX = Float.intBitsToFloat((int) (this.start >> 32));
        float startY = Float.intBitsToFloat((int) (this.start & 0xFFFFFFFFL));
        float endX = Float.intBitsToFloat((int) (this.end >> 32));
        float endY = Float.intBitsToFloat((int) (this.end & 0xFFFFFFFFL));
        int[] colorInts = new int[this.colors.size()];
        for (int i = 0; i < colorInts.length; i++) {
            colorInts[i] = ColorMath.toColorInt(((ColorUtils) this.colors.get(i)).value);
        }
        float[] positions = null;
        if (this.stops != null) {
            positions = new float[this.stops.size()];
            for (int i = 0; i < positions.length; i++) {
                positions[i] = ((Number) this.stops.get(i)).floatValue();
            }
        }
        return new LinearGradient(
                startX == Float.POSITIVE_INFINITY ? width : startX,
                startY == Float.POSITIVE_INFINITY ? height : startY,
                endX == Float.POSITIVE_INFINITY ? width : endX,
                endY == Float.POSITIVE_INFINITY ? height : endY,
                colorInts, positions, Shader.TileMode.CLAMP);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ColorGradient)) {
            return false;
        }
        ColorGradient that = (ColorGradient) other;
        return this.colors.equals(that.colors) && DrawHelpers.areEqual(this.stops, that.stops)
                && this.start == that.start && this.end == that.end;
    }

    @Override
    public int hashCode() {
        int hash = this.colors.hashCode() * 31 + (this.stops == null ? 0 : this.stops.hashCode());
        hash = StringFormatter.hashLong(this.start, hash * 31, 31);
        return Long.hashCode(this.end) + hash;
    }

    @Override
    public String toString() {
        return "LinearGradient(colors=" + this.colors + ", stops=" + this.stops + ", start=" + Offset.format(this.start)
                + ", end=" + Offset.format(this.end) + ", tileMode=Clamp)";
    }

    /**
     * Brush.verticalGradient(colors, startY, endY): colors (boxed colours) from top to bottom;
     * defaults is the Kotlin default mask (bit 2: start at the top, bit 4: end at the bottom).
     */
    public static ColorGradient verticalGradient(List colors, float startY, float endY, int defaults) {
        List boxed = new java.util.ArrayList();
        for (Object color : colors) {
            boxed.add(new ColorValue(((ColorUtils) color).value));
        }
        return new ColorGradient(boxed, null, DrawScope.packFloats(0f, (defaults & 2) != 0 ? 0f : startY),
                DrawScope.packFloats(0f, (defaults & 4) != 0 ? Float.POSITIVE_INFINITY : endY));
    }

    /** {@link #verticalGradient} under the name the export card calls. */
    public static ColorGradient gradient(List colors, float startY, float endY, int defaults) {
        return verticalGradient(colors, startY, endY, defaults);
    }
}
