package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;

/**
 * Wraps a TypedArray read from a context, loading font resources it names.
 */
public final class AttributeHolder {
    public final Context mContext;
    public final TypedArray mWrapped;
    public TypedValue mTypedValue;

    public AttributeHolder(Context context, TypedArray wrapped) {
        mContext = context;
        mWrapped = wrapped;
    }

    /**
     * The font at index in the given style, or null when the index names no resource or the font
     * is still loading (the callback then gets it).
     */
    public Typeface getFont(int index, int style, ResourcesCompat.FontCallback callback) {
        int resourceId = mWrapped.getResourceId(index, 0);
        if (resourceId == 0) {
            return null;
        }
        if (mTypedValue == null) {
            mTypedValue = new TypedValue();
        }
        return ResourcesCompat.getFont(mContext, resourceId, mTypedValue, style, callback);
    }
}
