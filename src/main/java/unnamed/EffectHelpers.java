package unnamed;

/** What the glow drawing reads off its animated states, and its soft glow. */
public final class EffectHelpers {
    private EffectHelpers() {
    }

    /** The state's value as a float. */
    public static float floatValue(StateValue state) {
        return ((Number) state.getValue()).floatValue();
    }

    /** The state's colour (a {@link ColorValue}) as a packed colour. */
    public static long colorValue(StateValue state) {
        return ((ColorValue) state.getValue()).value;
    }

    /**
     * A soft round glow of the state's colour around center: alpha at the centre, falloff at 58% of
     * radius, clear at the edge.
     */
    public static void drawGlow(DrawScope scope, StateValue color, long center, float radius, float alpha, float falloff) {
        if (radius <= 0f) {
            return;
        }
        long fill = colorValue(color);
        float x = Float.intBitsToFloat((int) (center >> 32));
        float y = Float.intBitsToFloat((int) center);
        android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new android.graphics.RadialGradient(x, y, radius, new int[]{ColorMath.toArgb(Color2.withAlpha(ClampUtils.clamp(alpha, 0f, 1f), fill)),
                ColorMath.toArgb(Color2.withAlpha(ClampUtils.clamp(falloff, 0f, 1f), fill)), ColorMath.toArgb(Color2.withAlpha(0f, fill))},
                new float[]{0f, 0.58f, 1f}, android.graphics.Shader.TileMode.CLAMP));
        scope.getCanvas().drawCircle(x, y, radius, paint);
    }
}
