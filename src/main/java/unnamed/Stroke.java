package unnamed;

/**
 * Compose's Stroke draw style: outline drawing with a width, miter limit, cap (0 butt, 1 round,
 * 2 square) and join (0 miter, 1 round, 2 bevel).
 */
public class Stroke extends DrawStyleValue {
    public final float width;
    public final float miter;
    public final int cap;
    public final int join;

    /**
     * defaults is the Kotlin default-argument mask: bit 0 width 0, bit 1 miter 4, bit 2 butt cap,
     * bit 3 miter join (bit 4, no path effect, is the only path effect there is here).
     */
    public Stroke(float width, float miter, int cap, int join, int defaults) {
        this.width = (defaults & 1) != 0 ? 0.0f : width;
        this.miter = (defaults & 2) != 0 ? 4.0f : miter;
        this.cap = (defaults & 4) != 0 ? 0 : cap;
        this.join = (defaults & 8) != 0 ? 0 : join;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Stroke)) {
            return false;
        }
        Stroke that = (Stroke) other;
        return this.width == that.width && this.miter == that.miter && this.cap == that.cap && this.join == that.join;
    }

    @Override
    public int hashCode() {
        int hash = StringFormatter.combineFloatHash(this.miter, Float.hashCode(this.width) * 31, 31);
        hash = StringFormatter.hashInt(this.cap, hash, 31);
        return (Integer.hashCode(this.join) + hash) * 31;
    }

    @Override
    public String toString() {
        return "Stroke(width=" + this.width + ", miter=" + this.miter + ", cap=" + capName(this.cap) + ", join="
                + joinName(this.join) + ", pathEffect=null)";
    }

    private static String capName(int cap) {
        return cap == 0 ? "Butt" : cap == 1 ? "Round" : cap == 2 ? "Square" : "Unknown";
    }

    private static String joinName(int join) {
        return join == 0 ? "Miter" : join == 1 ? "Round" : join == 2 ? "Bevel" : "Unknown";
    }
}
