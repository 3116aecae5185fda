package unnamed;

/** A text foreground painted by a shader brush at an alpha. */
public final class BrushStyle implements ForegroundStyle {
    public final ShaderBrushValue brush;
    public final float alpha;

    public BrushStyle(ShaderBrushValue brush, float alpha) {
        this.brush = brush;
        this.alpha = alpha;
    }

    @Override
    public long color() {
        return Color2.UNSPECIFIED;
    }

    @Override
    public AnimationFactory brush() {
        return brush;
    }

    @Override
    public float alpha() {
        return alpha;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BrushStyle && ((BrushStyle) other).brush.equals(brush) && Float.compare(((BrushStyle) other).alpha, alpha) == 0;
    }

    @Override
    public int hashCode() {
        return brush.hashCode() * 31 + Float.hashCode(alpha);
    }

    @Override
    public String toString() {
        return "BrushStyle(value=" + brush + ", alpha=" + alpha + ')';
    }
}
