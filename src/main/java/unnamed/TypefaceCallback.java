package unnamed;

import android.graphics.Typeface;

/** Told when a requested font has loaded. */
public interface TypefaceCallback {
    void onFontLoaded(Typeface typeface);
}
