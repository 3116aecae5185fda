/*
 * Converts between sRGB color integers and CAM16 appearance values: hue in degrees, chroma and
 * lightness J, plus derived a/b coordinates. fromArgb runs the forward model. It linearizes the
 * channels, uses EffectRunner's matrices to go to XYZ and then to cone responses, adapts each
 * response by a white-point factor, compresses it, and forms opponent signals. fromJch takes J, C
 * and h directly and derives the remaining fields with the same formulas. toArgb runs the model
 * backward to XYZ and hands off to ColorConverter.xyzToArgb, reading only hue, chroma and
 * lightness.
 */
package unnamed;

import android.graphics.Color;

/** A CAM16 color which utilizes [ViewingConditions.DEFAULT]. */
public final class Cam16Color {

    /**
     * fromArgb wraps hue into [0, 360), while fromJch stores the given hue unchanged.
     */
    public final float hue;
    public final float chroma;
    public final float lightness;
    /**
     * Both factories fill this with 1.7·J/(0.007·J+1) computed from lightness; for example, J = 50
     * gives 85/1.35 ≈ 62.96.
     */
    public final float saturation;
    /**
     * labA and labB come from m = 43.85965·ln(1 + 0.0228·flRoot·chroma), projected onto the hue
     * angle as m·cos h and m·sin h.
     */
    public final float labA;
    public final float labB;

    public Cam16Color(float hue, float chroma, float lightness, float saturation, float labA, float labB) {
        this.hue = hue;
        this.chroma = chroma;
        this.lightness = lightness;
        this.saturation = saturation;
        this.labA = labA;
        this.labB = labB;
    }

    public static Cam16Color fromArgb(int argb) {
        ViewingConditions viewingConditions = ViewingConditions.DEFAULT;

        float r = EffectRunner.toLinear(Color.red(argb));
        float g = EffectRunner.toLinear(Color.green(argb));
        float b = EffectRunner.toLinear(Color.blue(argb));

        float x = EffectRunner.rgbToXyz[0][0] * r + EffectRunner.rgbToXyz[0][1] * g + EffectRunner.rgbToXyz[0][2] * b;
        float y = EffectRunner.rgbToXyz[1][0] * r + EffectRunner.rgbToXyz[1][1] * g + EffectRunner.rgbToXyz[1][2] * b;
        float z = EffectRunner.rgbToXyz[2][0] * r + EffectRunner.rgbToXyz[2][1] * g + EffectRunner.rgbToXyz[2][2] * b;

        float rT = EffectRunner.xyzToLms[0][0] * x + EffectRunner.xyzToLms[0][1] * y + EffectRunner.xyzToLms[0][2] * z;
        float gT = EffectRunner.xyzToLms[1][0] * x + EffectRunner.xyzToLms[1][1] * y + EffectRunner.xyzToLms[1][2] * z;
        float bT = EffectRunner.xyzToLms[2][0] * x + EffectRunner.xyzToLms[2][1] * y + EffectRunner.xyzToLms[2][2] * z;

        // Each cone response is scaled by its white-point factor, and toArgb divides by the same
        // factors.
        float rD = viewingConditions.whitePoint[0] * rT;
        float gD = viewingConditions.whitePoint[1] * gT;
        float bD = viewingConditions.whitePoint[2] * bT;

        // The base uses the absolute value so pow never sees a negative number; the next step
        // restores the sign with signum.
        float rAF = (float) Math.pow((viewingConditions.fl * Math.abs(rD)) / 100.0, 0.42);
        float gAF = (float) Math.pow((viewingConditions.fl * Math.abs(gD)) / 100.0, 0.42);
        float bAF = (float) Math.pow((viewingConditions.fl * Math.abs(bD)) / 100.0, 0.42);

        float rA = Math.signum(rD) * 400.0f * rAF / (rAF + 27.13f);
        float gA = Math.signum(gD) * 400.0f * gAF / (gAF + 27.13f);
        float bA = Math.signum(bD) * 400.0f * bAF / (bAF + 27.13f);

        float a = (float) (11.0 * rA + -12.0 * gA + bA) / 11;
        float bK = (float) (rA + gA - 2.0 * bA) / 9;
        float u = (20.0f * rA + 20.0f * gA + 21.0f * bA) / 20.0f;
        float p2 = (40.0f * rA + 20.0f * gA + bA) / 20.0f;

        float hue = (float) Math.atan2(bK, a) * 180.0f / 3.1415927f;
        // atan2 gives degrees in (−180, 180], so negative results wrap; for example, −90 becomes
        // 270.
        if (hue < 0.0f) {
            hue += 360;
        } else if (hue >= 360.0f) {
            hue -= 360;
        }

        float hueRadians = 3.1415927f * hue / 180.0f;

        float ac = p2 * viewingConditions.nbb;

        // J = 100·(A/aw)^(c·z) with A = p2·nbb, so a response equal to aw gives J = 100.
        float J = (float) Math.pow(ac / viewingConditions.aw, viewingConditions.z * viewingConditions.c) * 100.0f;

        // result discarded
        Math.sqrt(J / 100.0f);
        float awPlus4 = viewingConditions.aw + 4.0f;

        // Hues below 20.14 are shifted by 360, so 10 becomes 370. Because cosine repeats every 360
        // degrees, eHue is unchanged.
        float hp = hue < 20.14 ? 360.0f + hue : hue;

        float eHue = (float) (Math.cos(hp * Math.PI / 180.0 + 2.0) + 3.8) * 0.25f;
        float p1 = eHue * 3846.1538f * viewingConditions.nc * viewingConditions.ncb;

        float t = p1 * (float) Math.sqrt(a * a + bK * bK) / (u + 0.305f);
        float alphaP = (float) Math.pow(1.64 - Math.pow(0.29, viewingConditions.n), 0.73);
        float alpha = alphaP * (float) Math.pow(t, 0.9);
        // chroma = alphaP·t^0.9·sqrt(J/100), so J = 0 always yields chroma 0.
        float chroma = alpha * (float) Math.sqrt(J / 100.0);

        // result discarded
        Math.sqrt(alpha * viewingConditions.c / awPlus4);

        float m = (float) Math.log(viewingConditions.flRoot * chroma * 0.0228f + 1.0f) * 43.85965f;

        float a1 = m * (float) Math.cos(hueRadians);
        float b1 = m * (float) Math.sin(hueRadians);

        return new Cam16Color(hue, chroma, J, 1.7f * J / (0.007f * J + 1.0f), a1, b1);
    }

    public static Cam16Color fromJch(float lightness, float chroma, float hue) {
        ViewingConditions viewingConditions = ViewingConditions.DEFAULT;

        double jRatio = lightness / 100.0;
        // result discarded
        Math.sqrt(jRatio);
        float awPlus4 = viewingConditions.aw + 4.0f;

        // flRoot·chroma is the same term fromArgb feeds into its logarithm, so equal J, C and h
        // give equal labA and labB.
        float mcm = viewingConditions.flRoot * chroma;

        // result discarded
        Math.sqrt(chroma / (float) Math.sqrt(jRatio) * viewingConditions.c / awPlus4);

        float m = (float) Math.log(mcm * 0.0228 + 1.0) * 43.85965f;

        double hueRadians = 3.1415927f * hue / 180.0f;

        float a1 = m * (float) Math.cos(hueRadians);
        float b1 = m * (float) Math.sin(hueRadians);

        return new Cam16Color(hue, chroma, lightness, 1.7f * lightness / (0.007f * lightness + 1.0f), a1, b1);
    }

    /** Converts this color to an sRGB color integer under the given viewing conditions. */
    public final int toArgb(ViewingConditions viewingConditions) {
        // This uses the conditions passed in, whereas both factories use
        // ViewingConditions.DEFAULT. The guard avoids dividing by sqrt(0) when J = 0; alpha 0 then
        // makes t 0.
        float alpha = (chroma == 0.0f || lightness == 0.0f) ? 0.0f
                : chroma / (float) Math.sqrt(lightness / 100.0);

        // Inverts alpha = alphaP·t^0.9 by dividing out alphaP and raising the result to 1/0.9.
        float t = (float) Math.pow(alpha / Math.pow(1.64 - Math.pow(0.29, viewingConditions.n), 0.73), 1.0 / 0.9);
        double hueRadians = hue * 3.1415927f / 180.0f;

        float eHue = (float) (Math.cos(hueRadians + 2.0) + 3.8) * 0.25f;
        // Inverts the J formula as A = aw·(J/100)^(1/(c·z)), so J = 100 gives A = aw; p2 then
        // divides out nbb.
        float ac = viewingConditions.aw * (float) Math.pow(lightness / 100.0, 1.0 / viewingConditions.c / viewingConditions.z);
        float p1 = eHue * 3846.1538f * viewingConditions.nc * viewingConditions.ncb;

        float p2 = ac / viewingConditions.nbb;

        float hSin = (float) Math.sin(hueRadians);
        float hCos = (float) Math.cos(hueRadians);

        // gamma is the opponent magnitude solved from t, p2 and the hue, and a and b are its
        // components along the hue angle.
        float gamma = 23.0f * (p2 + 0.305f) * t / (23.0f * p1 + 11.0f * t * hCos + 108.0f * t * hSin);
        float a = gamma * hCos;
        float b = gamma * hSin;
        float rA = (460.0f * p2 + 451.0f * a + 288.0f * b) / 1403.0f;
        float gA = (460.0f * p2 - 891.0f * a - 261.0f * b) / 1403.0f;
        float bA = (460.0f * p2 - 220.0f * a - 6300.0f * b) / 1403.0f;

        // Inverts 400·x/(x+27.13). When |rA| exceeds 400 the base turns negative, and max clamps
        // it to 0 before pow.
        float rCBase = (float) Math.max(0.0, Math.abs(rA) * 27.13 / (400.0 - Math.abs(rA)));
        float rC = Math.signum(rA) * (100.0f / viewingConditions.fl) * (float) Math.pow(rCBase, 1.0 / 0.42);

        float gCBase = (float) Math.max(0.0, Math.abs(gA) * 27.13 / (400.0 - Math.abs(gA)));
        float gC = Math.signum(gA) * (100.0f / viewingConditions.fl) * (float) Math.pow(gCBase, 1.0 / 0.42);

        float bCBase = (float) Math.max(0.0, Math.abs(bA) * 27.13 / (400.0 - Math.abs(bA)));
        float bC = Math.signum(bA) * (100.0f / viewingConditions.fl) * (float) Math.pow(bCBase, 1.0 / 0.42);

        // Divides out the white-point factors that fromArgb multiplied in.
        float rF = rC / viewingConditions.whitePoint[0];
        float gF = gC / viewingConditions.whitePoint[1];
        float bF = bC / viewingConditions.whitePoint[2];

        // Despite their names, r, g and bl are XYZ components, and they go to xyzToArgb.
        float r = EffectRunner.lmsToXyz[0][0] * rF + EffectRunner.lmsToXyz[0][1] * gF + EffectRunner.lmsToXyz[0][2] * bF;
        float g = EffectRunner.lmsToXyz[1][0] * rF + EffectRunner.lmsToXyz[1][1] * gF + EffectRunner.lmsToXyz[1][2] * bF;
        float bl = EffectRunner.lmsToXyz[2][0] * rF + EffectRunner.lmsToXyz[2][1] * gF + EffectRunner.lmsToXyz[2][2] * bF;

        return ColorConverter.xyzToArgb(r, g, bl);
    }
}
