/*
 * Wraps a Typeface as a fixed value that getValue returns unchanged, with resolved always set to
 * true by the constructor.
 */
package unnamed;

import android.graphics.Typeface;

public final class TypefaceHolder implements SetterHolder {
    public final Object value;
    public final boolean resolved;

    public TypefaceHolder(Typeface value) {
        this.value = value;
        resolved = true;
    }

    @Override
    public final Object getValue() {
        return value;
    }
}
