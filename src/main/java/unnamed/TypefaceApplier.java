package unnamed;

import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import java.lang.ref.WeakReference;

/**
 * Holds a font request together with the {@link TextView} that made it, and applies the
 * resolved {@link Typeface} to that view.
 */
public final class TypefaceApplier {

    public final AppCompatTextHelper request;
    public final int weight;
    public final int style;
    public final WeakReference viewRef;

    public TypefaceApplier(AppCompatTextHelper request, int weight,
                    int style, WeakReference viewRef) {
        this.request = request;
        this.weight = weight;
        this.style = style;
        this.viewRef = viewRef;
    }

    /**
     * Posts a {@link FontApplyRunnable} carrying the given code to the main thread.
     */
    public final void applyOnMainThread(int code) {
        // A new main-looper Handler is created on each call.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(new FontApplyRunnable(this, code));
    }

    /**
     * Applies the resolved {@link Typeface} to the weakly-referenced {@link TextView}, using the
     * requested weight on API 28 and above when one is set.
     */
    public final void onFontLoaded(Typeface typeface) {
        // The requested weight is applied only on API 28 and above and when weight is not -1.
        // Italic comes from bit 2 of style, which is Typeface.ITALIC.
        Typeface resolved = (Build.VERSION.SDK_INT >= 28 && this.weight != -1)
                ? TypefaceHelper.createWithWeight(typeface, this.weight, (this.style & 2) != 0) : typeface;
        // Once the request no longer has mFontPending set, the loaded typeface is discarded.
        if (!this.request.mFontPending) {
            return;
        }
        this.request.mFontTypeface = resolved;
        // If the view has been collected, only the helper's mFontTypeface is updated.
        TextView textView = (TextView) this.viewRef.get();
        if (textView == null) {
            return;
        }
        int viewState = ViewStates.DEFAULT;
        // An attached view gets the change posted to its own queue. A detached view is updated
        // immediately.
        if (textView.isAttachedToWindow()) {
            textView.post(new TypefaceUpdate(textView, resolved, this.request.mStyle));
            return;
        }
        textView.setTypeface(resolved, this.request.mStyle);
    }

}
