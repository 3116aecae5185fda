package unnamed;

import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

import java.lang.ref.WeakReference;

/**
 * The font callback the text helper hands to the font loader: a retrieved font goes to its
 * {@link TypefaceApplier}, a failure to the applier's main-thread failure step.
 */
public final class TextFontCallback extends ResourcesCompat.FontCallback {
    public final TypefaceApplier applier;

    public TextFontCallback(AppCompatTextHelper helper, int weight, int style, WeakReference viewRef) {
        this.applier = new TypefaceApplier(helper, weight, style, viewRef);
    }

    @Override
    public void onFontRetrieved(Typeface typeface) {
        applier.onFontLoaded(typeface);
    }

    @Override
    public void onFontRetrievalFailed(int reason) {
        applier.applyOnMainThread(reason);
    }
}
