/*
 * Precomputes a 101-entry lookup table for a cubic Bezier easing curve, then answers queries by
 * linear interpolation. The curve has x control points 0.175 and 0.35 and y control points 0.5 and
 * 1.0. The static block bisects the curve parameter until x matches i/100 and stores the matching
 * y. evaluate maps an input to its table cell and returns the interpolated value, with that cell's
 * slope, as a CurvePoint.
 */
package unnamed;

public abstract class CubicEasingTable {
    public static final float[] samples = new float[101];

    static {
        float[] inverseSamples = new float[101];
        // low is not reset between targets: targets rise with i and x rises with t, so the
        // previous solution stays a valid lower bound and narrows each search.
        float low = 0.0f;
        float inverseLow = 0.0f;
        for (int i = 0; i < 100; i++) {
            float target = i / 100.0f;
            float high = 1.0f;
            float t;
            float oneMinusT;
            float weight;
            float cube;
            // bisect for the curve parameter whose x value matches the target
            while (true) {
                t = (high - low) / 2.0f + low;
                oneMinusT = 1.0f - t;
                weight = t * 3.0f * oneMinusT;
                cube = t * t * t;
                // This is the Bernstein form 3t(1-t)^2*0.175 + 3t^2(1-t)*0.35 + t^3.
                float x = (t * 0.35000002f + oneMinusT * 0.175f) * weight + cube;
                if (Math.abs(x - target) < 1e-05) {
                    break;
                }
                if (x > target) {
                    high = t;
                } else {
                    low = t;
                }
            }
            // y at the found t, using the same basis with control values 0.5 and 1.0.
            samples[i] = (oneMinusT * 0.5f + t) * weight + cube;
            float inverseHigh = 1.0f;
            float u;
            float oneMinusU;
            float inverseWeight;
            float inverseCube;
            // Mirror search that solves y(u) = target and records x(u) into inverseSamples, with
            // its own carried lower bound.
            while (true) {
                u = (inverseHigh - inverseLow) / 2.0f + inverseLow;
                oneMinusU = 1.0f - u;
                inverseWeight = u * 3.0f * oneMinusU;
                inverseCube = u * u * u;
                float y = (oneMinusU * 0.5f + u) * inverseWeight + inverseCube;
                if (Math.abs(y - target) < 1e-05) {
                    break;
                }
                if (y > target) {
                    inverseHigh = u;
                } else {
                    inverseLow = u;
                }
            }
            inverseSamples[i] = (u * 0.35000002f + oneMinusU * 0.175f) * inverseWeight + inverseCube;
        }
        // The endpoints are set to exactly 1 rather than searched, because the loop only covers i
        // < 100.
        inverseSamples[100] = 1.0f;
        samples[100] = 1.0f;
    }

    public static CurvePoint evaluate$ui_graphics_release(float f) {
        float slope = 0.0f;
        float value = 1.0f;
        float clamp = ClampUtils.clamp(f, 0.0f, 1.0f);
        // Example: f = 0.255 gives i = 25 and start 0.25. The slope is (samples[26] - samples[25])
        // / 0.01 and the value is samples[25] + 0.005 * slope. Any f of 1 or more gives i = 100,
        // which skips the branch and returns value 1 with slope 0.
        int i = (int) (100.0f * clamp);
        if (i < 100) {
            float start = i / 100.0f;
            int next = i + 1;
            float[] table = CubicEasingTable.samples;
            float startValue = table[i];
            slope = (table[next] - startValue) / (next / 100.0f - start);
            value = (clamp - start) * slope + startValue;
        }
        return new CurvePoint(value, slope);
    }
}
