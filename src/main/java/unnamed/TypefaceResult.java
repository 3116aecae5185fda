package unnamed;

import android.graphics.Typeface;

/** The outcome of a font request: resultCode 0 with the typeface, or a failure code. */
public final class TypefaceResult {
    public final Typeface typeface;
    public final int resultCode;

    public TypefaceResult(Typeface typeface, int resultCode) {
        this.typeface = typeface;
        this.resultCode = resultCode;
    }
}
