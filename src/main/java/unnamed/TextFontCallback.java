package unnamed;

import android.graphics.Typeface;
import android.os.Build;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import java.lang.ref.WeakReference;

/**
 * Applies a font that finished loading to the text helper and its TextView, at the weight and
 * style asked for when the load began.
 */
public final class TextFontCallback extends ResourcesCompat.FontCallback {
    public final AppCompatTextHelper helper;
    public final int weight;
    public final int style;
    public final WeakReference viewRef;

    public TextFontCallback(AppCompatTextHelper helper, int weight, int style, WeakReference viewRef) {
        this.helper = helper;
        this.weight = weight;
        this.style = style;
        this.viewRef = viewRef;
    }

    @Override
    public void onFontRetrieved(Typeface typeface) {
        Typeface resolved = (Build.VERSION.SDK_INT >= 28 && weight != -1)
                ? TypefaceHelper.createWithWeight(typeface, weight, (style & Typeface.ITALIC) != 0) : typeface;
        // A font that arrives after the helper stopped waiting for one is dropped.
        if (!helper.mFontPending) {
            return;
        }
        helper.mFontTypeface = resolved;
        TextView textView = (TextView) viewRef.get();
        if (textView == null) {
            return;
        }
        if (textView.isAttachedToWindow()) {
            textView.post(new TypefaceUpdate(textView, resolved, helper.mStyle));
        } else {
            textView.setTypeface(resolved, helper.mStyle);
        }
    }

    @Override
    public void onFontRetrievalFailed(int reason) {
    }
}
