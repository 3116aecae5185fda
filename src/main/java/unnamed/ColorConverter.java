package unnamed;

import android.graphics.Color;

/**
 * Static helpers merged under one name; here CIE XYZ to an opaque sRGB colour int.
 */
public abstract class ColorConverter {
    /**
     * x, y and z on the 0..100 scale; channels outside sRGB's gamut are clamped.
     */
    public static final int xyzToArgb(float x, float y, float z) {
        double r = 3.2413774792388685 * x - 1.5376652402851851 * y - 0.49885366846268053 * z;
        double g = -0.9691452513005321 * x + 1.8758853451067872 * y + 0.04156585616912061 * z;
        double b = 0.05562093689691305 * x - 0.20395524564742123 * y + 1.0571799111220335 * z;
        return Color.rgb(delinearized(r), delinearized(g), delinearized(b));
    }

    /** A linear channel (0..100) as an 8-bit sRGB channel. */
    private static int delinearized(double component) {
        double normalized = component / 100.0;
        double encoded = normalized <= 0.0031308 ? normalized * 12.92 : 1.055 * Math.pow(normalized, 1.0 / 2.4) - 0.055;
        long rounded = Math.round(encoded * 255.0);
        return (int) Math.max(0, Math.min(255, rounded));
    }
}
