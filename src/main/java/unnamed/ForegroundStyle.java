package unnamed;

/**
 * What paints a text's glyphs: a colour, or a shader brush at an alpha. color is also read as
 * getCurrentTime, brush as getSpacer and alpha as getEndPadding (override one of each pair). The
 * unspecified foreground (colour 16, no brush, NaN alpha) is the one a merge leaves to the other style.
 */
public interface ForegroundStyle {
    /** The foreground that sets nothing. */
    ForegroundStyle UNSPECIFIED = new ForegroundStyle() {
        @Override
        public long color() {
            return Color2.UNSPECIFIED;
        }

        @Override
        public AnimationFactory brush() {
            return null;
        }

        @Override
        public float alpha() {
            return Float.NaN;
        }

        @Override
        public String toString() {
            return "Unspecified";
        }
    };

    /** The colour, 16 (unspecified) for a brush. */
    default long color() {
        return getCurrentTime();
    }

    default long getCurrentTime() {
        return color();
    }

    /** The brush, null for a colour. */
    default AnimationFactory brush() {
        return getSpacer();
    }

    default AnimationFactory getSpacer() {
        return brush();
    }

    /** The alpha the glyphs are painted at. */
    default float alpha() {
        return getEndPadding();
    }

    default float getEndPadding() {
        return alpha();
    }

    /**
     * This foreground with other over it: a brush over a brush keeps this alpha where other's is
     * NaN; a colour does not replace a brush; the unspecified foreground replaces nothing.
     */
    default ForegroundStyle merge(ForegroundStyle other) {
        boolean otherIsBrush = other instanceof BrushStyle;
        boolean thisIsBrush = this instanceof BrushStyle;
        if (otherIsBrush && thisIsBrush) {
            BrushStyle brush = (BrushStyle) other;
            return new BrushStyle(brush.brush, Float.isNaN(brush.alpha) ? alpha() : brush.alpha);
        }
        if (otherIsBrush) {
            return other;
        }
        if (thisIsBrush) {
            return this;
        }
        return other.equals(UNSPECIFIED) ? this : other;
    }
}
