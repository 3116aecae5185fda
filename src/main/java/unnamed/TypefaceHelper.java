package unnamed;

import android.graphics.Typeface;

/**
 * Makes a typeface of a family at a weight and slant.
 */
public abstract class TypefaceHelper {
    public static Typeface createWithWeight(Typeface family, int weight, boolean italic) {
        return Typeface.create(family, weight, italic);
    }
}
