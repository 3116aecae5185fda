package unnamed;

import android.util.Half;

/**
 * The packed Compose colour, boxed (Color) and as statics over the long. An sRGB colour keeps ARGB in the high 32 bits and zero low
 * bits; any other colour space keeps half-float red, green, blue in bits 63..16, a 10-bit alpha in
 * bits 15..6 and the colour space id in bits 5..0.
 */
public class Color2 extends ColorUtils {
    /**
     * The stability marker Compose gives the colour class (0, stable); code and HASH_SEED are the
     * same marker read under other names.
     */
    public static final int stable = 0;
    public static final int code = stable;
    public static final int HASH_SEED = stable;
    public static final int ID = stable;

    /**
     * All components 0 in the "None" colour space (id 16).
     */
    public static final long UNSPECIFIED = 16L;
    public static final long UNSET = UNSPECIFIED;
    /** White, the colour the viewfinder overlay tints to its translucent lines. */
    public static final long BASE = 0xFFFFFFFF00000000L;

    /**
     * A boxed colour; value and packedValue are the same packed long under the two names the files read.
     */
    public final long packedValue;

    public Color2(long value) {
        super(value);
        this.packedValue = value;
    }

    /**
     * Colour space names by id.
     */
    private static final String[] COLOR_SPACE_NAMES = {
        "sRGB IEC61966-2.1", "sRGB IEC61966-2.1 (Linear)", "scRGB-nl IEC 61966-2-2:2003",
        "scRGB IEC 61966-2-2:2003", "Rec. ITU-R BT.709-5", "Rec. ITU-R BT.2020-1",
        "SMPTE RP 431-2-2007 DCI (P3)", "Display P3", "NTSC (1953)", "SMPTE-C RGB", "Adobe RGB (1998)",
        "ROMM RGB ISO 22028-2:2013", "SMPTE ST 2065-1:2012 ACES", "Academy S-2014-004 ACEScg",
        "Generic XYZ", "Generic L*a*b*", "None", "Oklab"
    };

    public static final boolean isEqual(long a, long b) {
        return a == b;
    }

    public static final boolean colorsEqual(long a, long b) {
        return isEqual(a, b);
    }

    public static final boolean equalsColor(long a, long b) {
        return isEqual(a, b);
    }

    /**
     * Also used on other packed longs (sizes, offsets): equal when the bits are.
     */
    public static final boolean isSame(long a, long b) {
        return isEqual(a, b);
    }

    /**
     * The alpha in 0..1: the top byte of an sRGB colour, else the 10-bit alpha.
     */
    public static final float alpha(long color) {
        if ((color & 0x3FL) == 0) {
            return ((color >>> 56) & 0xFFL) / 255.0f;
        }
        return ((color >>> 6) & 0x3FFL) / 1023.0f;
    }

    /**
     * The colour with its alpha replaced by alpha (clamped to 0..1, rounded to the nearest step),
     * as Color.copy(alpha = ...) gives it.
     */
    public static final long copyWithAlpha(float alpha, long color) {
        float a = alpha < 0.0f ? 0.0f : alpha > 1.0f ? 1.0f : alpha;
        if ((color & 0x3FL) == 0) {
            long alphaByte = (int) (a * 255.0f + 0.5f);
            return (color & 0x00FFFFFFFFFFFFFFL) | (alphaByte << 56);
        }
        long alpha10 = (int) (a * 1023.0f + 0.5f);
        return (color & ~(0x3FFL << 6)) | (alpha10 << 6);
    }

    public static final long withAlpha(float alpha, long color) {
        return copyWithAlpha(alpha, color);
    }

    /**
     * "Color(red, green, blue, alpha, colour space name)", as Compose prints a colour.
     */
    public static final String toStringValue(long color) {
        int space = (int) (color & 0x3FL);
        float red;
        float green;
        float blue;
        float alpha;
        if (space == 0) {
            alpha = ((color >>> 56) & 0xFFL) / 255.0f;
            red = ((color >>> 48) & 0xFFL) / 255.0f;
            green = ((color >>> 40) & 0xFFL) / 255.0f;
            blue = ((color >>> 32) & 0xFFL) / 255.0f;
        } else {
            red = Half.toFloat((short) (color >>> 48));
            green = Half.toFloat((short) (color >>> 32));
            blue = Half.toFloat((short) (color >>> 16));
            alpha = ((color >>> 6) & 0x3FFL) / 1023.0f;
        }
        String name = space < COLOR_SPACE_NAMES.length ? COLOR_SPACE_NAMES[space] : String.valueOf(space);
        return "Color(" + red + ", " + green + ", " + blue + ", " + alpha + ", " + name + ")";
    }

    public static final String toDisplayString(long color) {
        return toStringValue(color);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof Color2 && ((Color2) other).value == this.value;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return toStringValue(this.value);
    }

    public static final boolean colorEquals(long a, long b) {
        return isEqual(a, b);
    }

    public static final long BLACK = 0xFF000000L << 32;
    /** Opaque white, the light fill of theme previews. */
    public static final long fallback = 0xFFFFFFFFL << 32;
    /** A span style's default text colour: black. */
    public static final long DEFAULT_TEXT = BLACK;
    /** A span style's default background: transparent. */
    public static final long DEFAULT_FILL = 0L;


    /**
     * The colour in the given colour space. Only sRGB is a target here: an sRGB colour is returned
     * as is; a half-float colour is re-packed from its components as they stand.
     */
    public static final long pack(long color, qn space) {
        if ((color & 0x3FL) == 0) {
            return color;
        }
        long argb = ((long) Math.round(getAlpha(color) * 255f) << 24) | ((long) Math.round(Math.max(0f, Math.min(1f, component1(color))) * 255f) << 16)
            | ((long) Math.round(Math.max(0f, Math.min(1f, getGreen(color))) * 255f) << 8) | Math.round(Math.max(0f, Math.min(1f, getBlue(color))) * 255f);
        return argb << 32;
    }

    /** Red, 0..1 for sRGB. */
    public static final float component1(long color) {
        if ((color & 0x3FL) == 0) {
            return ((color >>> 48) & 0xFFL) / 255.0f;
        }
        return android.util.Half.toFloat((short) ((color >>> 48) & 0xFFFFL));
    }

    public static final float getGreen(long color) {
        if ((color & 0x3FL) == 0) {
            return ((color >>> 40) & 0xFFL) / 255.0f;
        }
        return android.util.Half.toFloat((short) ((color >>> 32) & 0xFFFFL));
    }

    public static final float getBlue(long color) {
        if ((color & 0x3FL) == 0) {
            return ((color >>> 32) & 0xFFL) / 255.0f;
        }
        return android.util.Half.toFloat((short) ((color >>> 16) & 0xFFFFL));
    }

    public static final float getAlpha(long color) {
        return alpha(color);
    }

    /** The highlight that glows and sheens are drawn in: white. */
    public static final long HIGHLIGHT = BASE;

    /** The light theme's surface: white. */
    public static final long surface = BASE;

    /** The tint of light-mode washes and borders: black. */
    public static final long baseColor = BLACK;
    /** The tint of dark-mode washes: white. */
    public static final long accentColor = 0xFFFFFFFFL << 32;
    /** No colour at all (alpha 0). */
    public static final long transparent = 0L;
    /** Opaque white. */
    public static final long white = 0xFFFFFFFFL << 32;
    /** Opaque black. */
    public static final long black = BLACK;

    /** {@link #transparent} under its upper-case name. */
    public static final long TRANSPARENT = transparent;
}
