package unnamed;

/**
 * The refresh icon that the preview page calls, as the first commit's ColorProvider.kt (still
 * pending) builds it in getRefreshIcon (its absolute H and V as relative steps); this file goes when
 * that one compiles.
 */
public abstract class ColorProvider {
    private static ColorPalette refreshIcon;

    /** Rounded.Refresh, built on the first call and cached. */
    public static ColorPalette getRefreshIcon() {
        if (refreshIcon == null) {
            refreshIcon = ColorPalette.of("Rounded.Refresh", new TaggedHolder(20)
                    .addRelativeLineTo(17.65f, 6.35f)
                    .addQuadTo(-1.63f, -1.63f, -3.94f, -2.57f, -6.48f, -2.31f)
                    .addQuadTo(-3.67f, 0.37f, -6.69f, 3.35f, -7.1f, 7.02f)
                    .addCubicTo(3.52f, 15.91f, 7.27f, 20.0f, 12.0f, 20.0f)
                    .addQuadTo(3.19f, 0.0f, 5.93f, -1.87f, 7.21f, -4.56f)
                    .addQuadTo(0.32f, -0.67f, -0.16f, -1.44f, -0.9f, -1.44f)
                    .addQuadTo(-0.37f, 0.0f, -0.72f, 0.2f, -0.88f, 0.53f)
                    .addQuadTo(-1.13f, 2.43f, -3.84f, 3.97f, -6.8f, 3.31f)
                    .addQuadTo(-2.22f, -0.49f, -4.01f, -2.3f, -4.48f, -4.52f)
                    .addCubicTo(5.31f, 9.44f, 8.26f, 6.0f, 12.0f, 6.0f)
                    .addQuadTo(1.66f, 0.0f, 3.14f, 0.69f, 4.22f, 1.78f)
                    .addMoveTo(-1.51f, 1.51f)
                    .addQuadTo(-0.63f, 0.63f, -0.19f, 1.71f, 0.7f, 1.71f)
                    .addTangent(3.59f)
                    .addQuadTo(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
                    .addVerticalTo(-3.59f)
                    .addQuadTo(0.0f, -0.89f, -1.08f, -1.34f, -1.71f, -0.71f)
                    .addMoveTo(-0.64f, 0.65f)
                    .addClose());
        }
        return refreshIcon;
    }

    private static ColorPalette tuneIcon;

    /** Rounded.Tune (the GPS accuracy row's icon), built on the first call and cached. */
    public static ColorPalette getTuneIcon() {
        if (tuneIcon == null) {
            tuneIcon = ColorPalette.of("Rounded.Tune", new TaggedHolder(20)
                    .addRelativeLineTo(3.0f, 18.0f)
                    .addQuadTo(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
                    .addTangent(5.0f)
                    .addVerticalTo(-2.0f)
                    .addLineTo(4.0f, 17.0f)
                    .addQuadTo(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
                    .addClose()
                    .addRelativeLineTo(3.0f, 6.0f)
                    .addQuadTo(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
                    .addTangent(9.0f)
                    .addLineTo(13.0f, 5.0f)
                    .addLineTo(4.0f, 5.0f)
                    .addQuadTo(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
                    .addClose()
                    .addRelativeLineTo(13.0f, 20.0f)
                    .addVerticalTo(-1.0f)
                    .addTangent(7.0f)
                    .addQuadTo(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
                    .addRect(-0.45f, -1.0f, -1.0f, -1.0f)
                    .addTangent(-7.0f)
                    .addVerticalTo(-1.0f)
                    .addQuadTo(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
                    .addRect(-1.0f, 0.45f, -1.0f, 1.0f)
                    .addVerticalTo(4.0f)
                    .addQuadTo(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
                    .addRect(1.0f, -0.45f, 1.0f, -1.0f)
                    .addClose()
                    .addRelativeLineTo(7.0f, 10.0f)
                    .addVerticalTo(1.0f)
                    .addLineTo(4.0f, 11.0f)
                    .addQuadTo(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
                    .addRect(0.45f, 1.0f, 1.0f, 1.0f)
                    .addTangent(3.0f)
                    .addVerticalTo(1.0f)
                    .addQuadTo(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
                    .addRect(1.0f, -0.45f, 1.0f, -1.0f)
                    .addVerticalTo(-4.0f)
                    .addQuadTo(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
                    .addRect(-1.0f, 0.45f, -1.0f, 1.0f)
                    .addClose()
                    .addRelativeLineTo(21.0f, 12.0f)
                    .addQuadTo(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
                    .addTangent(-9.0f)
                    .addVerticalTo(2.0f)
                    .addTangent(9.0f)
                    .addQuadTo(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
                    .addClose()
                    .addRelativeLineTo(16.0f, 9.0f)
                    .addQuadTo(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
                    .addLineTo(17.0f, 7.0f)
                    .addTangent(3.0f)
                    .addQuadTo(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
                    .addRect(-0.45f, -1.0f, -1.0f, -1.0f)
                    .addTangent(-3.0f)
                    .addLineTo(17.0f, 4.0f)
                    .addQuadTo(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
                    .addRect(-1.0f, 0.45f, -1.0f, 1.0f)
                    .addVerticalTo(4.0f)
                    .addQuadTo(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
                    .addClose());
        }
        return tuneIcon;
    }
}
