package unnamed;

/**
 * A cubic Bézier easing from (0,0) to (1,1) with control points (a,b) and (c,d): for a time
 * fraction x it finds the curve's parameter t with x(t) = x and answers y(t).
 */
public class Easing implements EasingCurve {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public Easing(float a, float b, float c, float d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    public float ease(float fraction) {
        if (fraction <= 0f) {
            return 0f;
        }
        if (fraction >= 1f) {
            return 1f;
        }
        // x(t) rises from 0 to 1 (control x values lie in 0..1), so bisection finds t.
        double low = 0.0;
        double high = 1.0;
        double t = fraction;
        for (int i = 0; i < 64; i++) {
            t = (low + high) / 2;
            double x = bezier(a, c, t);
            if (Math.abs(x - fraction) < 1e-7) {
                break;
            }
            if (x < fraction) {
                low = t;
            } else {
                high = t;
            }
        }
        return (float) bezier(b, d, t);
    }

    /** One coordinate of the curve at t, with end points 0 and 1 and the two control values. */
    private static double bezier(double p1, double p2, double t) {
        double u = 1 - t;
        return 3 * u * u * t * p1 + 3 * u * t * t * p2 + t * t * t;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Easing)) {
            return false;
        }
        Easing e = (Easing) other;
        return e.a == a && e.b == b && e.c == c && e.d == d;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(a) * 31 + Float.hashCode(b)) * 31 + Float.hashCode(c)) * 31 + Float.hashCode(d);
    }
}
