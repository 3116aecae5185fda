package unnamed;

/** How a haze effect looks: the tint laid over the content and the blur radius (dp) softening it; equal values make equal styles. */
public final class HazeStyle {
    public final long tintColor;
    public final float blurRadius;

    public HazeStyle(long tintColor, float blurRadius) {
        this.tintColor = tintColor;
        this.blurRadius = blurRadius;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof HazeStyle)) {
            return false;
        }
        HazeStyle style = (HazeStyle) other;
        return style.tintColor == tintColor && Float.compare(style.blurRadius, blurRadius) == 0;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(tintColor) * 31 + Float.hashCode(blurRadius);
    }

    @Override
    public String toString() {
        return "HazeStyle(tintColor=" + tintColor + ", blurRadius=" + blurRadius + ")";
    }
}
