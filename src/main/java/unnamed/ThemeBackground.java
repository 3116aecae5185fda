/*
 * Draws a theme preview swatch: a background chosen from the theme name, then two shapes in the
 * seed color. The name is checked for dark markers (深, 暗, Dark) and system markers (系统, System),
 * and a system match wins over a dark one. A system theme gets a light left panel and a dark right
 * panel; any other theme gets one full-size panel, dark or light. Every position and size is a
 * fraction of the draw size, packed into a long with the first float's bits in the high 32 bits
 * and the second's in the low 32.
 */
package unnamed;

public final class ThemeBackground implements ObjectFunction {
    public final String themeName;
    public final long seedColor;

    public ThemeBackground(String themeName, long seedColor) {
        this.themeName = themeName;
        this.seedColor = seedColor;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawingScope drawScope = (DrawingScope) obj;
        // getClass() throws NullPointerException when obj is null, so a null scope fails before
        // any drawing.
        drawScope.getClass();
        String str = this.themeName;
        boolean isDark = StringUtils.contains(str, "深", false)
                || StringUtils.contains(str, "暗", false)
                || StringUtils.contains(str, "Dark", true);
        boolean isSystem = StringUtils.contains(str, "系统", false)
                || StringUtils.contains(str, "System", true);
        // f is 22% of Size2.minDimension of the size, and it is packed into both halves of the
        // last long of each background drawGlow call.
        float f = Size2.minDimension(drawScope.getSize()) * 0.22f;
        if (isSystem) {
            // Left part: light panel covering 55% of the width
            long white = Color2.fallback;
            // The panel alphas swap with Theme.isDark: the left panel gets 0.82 when dark and 0.96
            // otherwise, and the right panel the reverse.
            long leftColor = Color2.withAlpha(Theme.isDark ? 0.82f : 0.96f, white);
            long leftTopLeft = (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(0.0f) & 0xffffffffL;
            // Width comes from the high 32 bits of getSize() and height from the low 32; for
            // example, a 200×100 size gives a left panel 110 wide and 100 tall.
            float leftWidth = Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) * 0.55f;
            float leftHeight = Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL));
            long leftWidthBits = Float.floatToRawIntBits(leftWidth);
            DrawingScope.drawGlow(drawScope, leftColor, leftTopLeft,
                    Float.floatToRawIntBits(leftHeight) & 0xffffffffL | leftWidthBits << 32,
                    (long) Float.floatToRawIntBits(f) << 32 | Float.floatToRawIntBits(f) & 0xffffffffL, null, 240);

            // Right part: dark panel starting at 45% of the width
            long darkColor = ColorMath.fromArgb(4280165680L);
            long rightColor = Color2.withAlpha(Theme.isDark ? 0.96f : 0.82f, darkColor);
            // The right panel starts at 45% of the width and is 55% wide, so it reaches the right
            // edge. It overlaps the left panel across the middle 10% and is drawn over that strip.
            long rightTopLeft = (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) * 0.45f) << 32
                    | Float.floatToRawIntBits(0.0f) & 0xffffffffL;
            float rightWidth = Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) * 0.55f;
            float rightHeight = Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL));
            long rightWidthBits = Float.floatToRawIntBits(rightWidth);
            DrawingScope.drawGlow(drawScope, rightColor, rightTopLeft,
                    Float.floatToRawIntBits(rightHeight) & 0xffffffffL | rightWidthBits << 32,
                    (long) Float.floatToRawIntBits(f) << 32 | Float.floatToRawIntBits(f) & 0xffffffffL, null, 240);
        } else {
            // Without a system marker, isDark picks the dark color and otherwise Color2.fallback,
            // and the panel covers the full size.
            long background = isDark ? ColorMath.fromArgb(4280165680L) : Color2.fallback;
            long topLeft = (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(0.0f) & 0xffffffffL;
            float width = Float.intBitsToFloat((int) (drawScope.getSize() >> 32));
            float height = Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL));
            long widthBits = Float.floatToRawIntBits(width);
            DrawingScope.drawGlow(drawScope, background, topLeft,
                    Float.floatToRawIntBits(height) & 0xffffffffL | widthBits << 32,
                    (long) Float.floatToRawIntBits(f) << 32 | Float.floatToRawIntBits(f) & 0xffffffffL, null, 240);
        }
        long withAlpha = Color2.withAlpha(0.88f, seedColor);
        // A soft-edged shape at 88% seed alpha, with f7 at 11.5% of minDimension, is centered at
        // 70% of the width and 30% of the height; on 200×100 the center is (140, 30).
        float f7 = Size2.minDimension(drawScope.getSize()) * 0.115f;
        float centerX = Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) * 0.7f;
        float centerY = Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL)) * 0.3f;
        long centerXBits = Float.floatToRawIntBits(centerX);
        DrawingScope.drawSoftEdge(drawScope, withAlpha, f7,
                Float.floatToRawIntBits(centerY) & 0xffffffffL | centerXBits << 32, null, 120);
        long withAlpha2 = Color2.withAlpha(0.38f, seedColor);
        float accentX = Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) * 0.22f;
        float accentY = Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL)) * 0.6f;
        // The accent at 38% alpha has its top-left at 22% of the width and 60% of the height and
        // measures 46% by 10.5%. On 200×100 it spans x 44 to 136 and y 60 to 70.5.
        long accentTopLeft = (long) Float.floatToRawIntBits(accentX) << 32 | Float.floatToRawIntBits(accentY) & 0xffffffffL;
        float accentWidth = Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) * 0.46f;
        float accentHeight = Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL)) * 0.105f;
        long accentSize = (long) Float.floatToRawIntBits(accentWidth) << 32 | Float.floatToRawIntBits(accentHeight) & 0xffffffffL;
        // The two corner values are equal, each 5% of minDimension, and are packed into the last
        // long the same way f is.
        float cornerX = Size2.minDimension(drawScope.getSize()) * 0.05f;
        float cornerY = Size2.minDimension(drawScope.getSize()) * 0.05f;
        long cornerXBits = Float.floatToRawIntBits(cornerX);
        DrawingScope.drawGlow(drawScope, withAlpha2, accentTopLeft, accentSize,
                Float.floatToRawIntBits(cornerY) & 0xffffffffL | cornerXBits << 32, null, 240);
        // All output goes through the draw calls above; the return value carries no data.
        return UnitValue.instance;
    }
}
