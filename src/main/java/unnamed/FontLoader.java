package unnamed;

import android.graphics.Typeface;

/** Loads platform typefaces: a family by name (the default one when missing) at a weight, upright or italic. */
public final class FontLoader {
    /** The typeface of family at weight; style 1 is italic. synthesis is not needed by platform families. */
    public TypefaceHolder resolve(FontFamily family, FontSpec weight, int style, int synthesis) {
        Typeface base = family == null ? Typeface.DEFAULT : Typeface.create(family.name, Typeface.NORMAL);
        return new TypefaceHolder(Typeface.create(base, weight.weight, style == 1));
    }
}
