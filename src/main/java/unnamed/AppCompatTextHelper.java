/*
 * Tracks the tints for a text view's compound drawables and resolves the typeface, style and
 * weight from a text appearance. Tinting reads the four absolute drawables and then the relative
 * ones, and tints only the slots that have a TintInfo, using the view's current drawable state.
 * updateTypefaceAndStyle reads the attribute array and writes mStyle, mFontWeight, mFontTypeface
 * and mFontPending in that order. A TextFontCallback gets a snapshot of weight and style plus a
 * weak view reference, for fonts that load later. The auto-size helper is built once, for the same
 * view, in the constructor.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public final class AppCompatTextHelper {
    public TintInfo mDrawableLeftTint;
    public TintInfo mDrawableTopTint;
    public TintInfo mDrawableRightTint;
    public TintInfo mDrawableBottomTint;
    public TintInfo mDrawableStartTint;
    public TintInfo mDrawableEndTint;
    public TintInfo mDrawableTint;

    public Typeface mFontTypeface;
    public boolean mFontPending;
    public int mStyle = 0;
    /**
     * -1 means no explicit weight. It is re-read only on API 28 and above, so on older releases it
     * keeps this value.
     */
    public int mFontWeight = -1;

    public final CompatTextView mView;
    public final AppCompatTextViewAutoSizeHelper mAutoSizeTextHelper;

    public AppCompatTextHelper(CompatTextView view) {
        mView = view;
        mAutoSizeTextHelper = new AppCompatTextViewAutoSizeHelper(view);
    }

    /**
     * Gets the tint list while holding the manager's lock. Returns a TintInfo with only the list
     * set, or null when the drawable has no tint list, so callers can skip it.
     */
    public static TintInfo createTintInfo(Context context,
            AppCompatDrawableManager drawableManager, int drawableId) {
        ColorStateList tintList;
        synchronized (drawableManager) {
            tintList = drawableManager.mResourceManager.getTintList(context, drawableId);
        }
        if (tintList != null) {
            final TintInfo tint = new TintInfo();
            tint.mHasTintList = true;
            tint.mTintList = tintList;
            return tint;
        }
        return null;
    }

    public final void applyCompoundDrawableTint(Drawable drawable, TintInfo info) {
        // A missing drawable or a slot with no tint is skipped, so callers may pass null for
        // either.
        if (drawable != null && info != null) {
            AppCompatDrawableManager.applyTintToDrawable(drawable, info, mView.getDrawableState());
        }
    }

    public final void applyCompoundDrawablesTints() {
        TintInfo leftTint = mDrawableLeftTint;
        TextView view = mView;
        // The absolute drawable array is fetched only when at least one of the four absolute tints
        // exists.
        if (leftTint != null || mDrawableTopTint != null
                || mDrawableRightTint != null || mDrawableBottomTint != null) {
            final Drawable[] compoundDrawables = view.getCompoundDrawables();
            // Slots 0 to 3 are left, top, right and bottom, in the order
            // TextView.getCompoundDrawables returns them.
            applyCompoundDrawableTint(compoundDrawables[0], mDrawableLeftTint);
            applyCompoundDrawableTint(compoundDrawables[1], mDrawableTopTint);
            applyCompoundDrawableTint(compoundDrawables[2], mDrawableRightTint);
            applyCompoundDrawableTint(compoundDrawables[3], mDrawableBottomTint);
        }
        // Returning early avoids fetching the relative drawables when neither start nor end has a
        // tint.
        if (mDrawableStartTint == null && mDrawableEndTint == null) {
            return;
        }
        final Drawable[] compoundDrawables = CompoundDrawableHelper.getRelativeDrawables(view);
        // Slot 0 of the relative array is tinted as start and slot 2 as end; slots 1 and 3 are not
        // touched here.
        applyCompoundDrawableTint(compoundDrawables[0], mDrawableStartTint);
        applyCompoundDrawableTint(compoundDrawables[2], mDrawableEndTint);
    }

    // The raw numbers are indices into the text appearance attribute array.
    public final void updateTypefaceAndStyle(Context context, AttributeHolder attributeHolder) {
        int style = mStyle;
        TypedArray array = (TypedArray) attributeHolder.mWrapped;
        // If the style attribute is absent, the previous mStyle is kept.
        mStyle = array.getInt(2, style);
        int sdkInt = Build.VERSION.SDK_INT;
        // The weight is assigned inside the condition, so on API 28 and above every call refreshes
        // mFontWeight. For example, style 3 with weight 700 becomes style 2 (italic only).
        if (sdkInt >= 28 && (mFontWeight = array.getInt(11, -1)) != -1) {
            // An explicit weight keeps only the italic bit of the style
            mStyle &= 2;
        }
        int fontIndex = 10;
        // Index 10 is the default font index; index 12 replaces it when present, so 12 wins if
        // both are set.
        boolean hasFontFamily = array.hasValue(10);
        // With neither font attribute, only the typeface index is used. Values other than 1, 2 or
        // 3 leave mFontTypeface unchanged.
        if (!hasFontFamily && !array.hasValue(12)) {
            if (array.hasValue(1)) {
                mFontPending = false;
                int typefaceIndex = array.getInt(1, 1);
                if (typefaceIndex == 1) {
                    mFontTypeface = Typeface.SANS_SERIF;
                    return;
                }
                if (typefaceIndex == 2) {
                    mFontTypeface = Typeface.SERIF;
                    return;
                }
                if (typefaceIndex == 3) {
                    mFontTypeface = Typeface.MONOSPACE;
                    return;
                }
            }
        } else {
            // It is cleared first so that a failed or restricted load falls through to the
            // family-name lookup below.
            mFontTypeface = null;
            if (array.hasValue(12)) {
                fontIndex = 12;
            }
            int fontWeight = mFontWeight;
            int currentStyle = mStyle;
            // Restricted contexts skip loading the font resource and go straight to the family
            // name.
            if (!context.isRestricted()) {
                // Held weakly, so a font that arrives late through the callback does not keep the
                // view alive.
                WeakReference viewReference = new WeakReference<>(mView);
                TextFontCallback callback = new TextFontCallback(this, fontWeight, currentStyle, viewReference);
                try {
                    Typeface typeface = attributeHolder.getFont(fontIndex, mStyle, callback);
                    if (typeface != null) {
                        if (sdkInt >= 28 && mFontWeight != -1) {
                            // Typeface.create(typeface, 0) resets the style to normal before the
                            // explicit weight and the italic flag from mStyle are applied.
                            mFontTypeface = TypefaceHelper.createWithWeight(Typeface.create(typeface, 0),
                                    mFontWeight, (mStyle & 2) != 0);
                        } else {
                            mFontTypeface = typeface;
                        }
                    }
                    // Pending is true when the loader returned nothing yet, leaving the callback
                    // to supply the font.
                    mFontPending = mFontTypeface == null;
                } catch (UnsupportedOperationException | Resources.NotFoundException e) {
                    // Fall back to the family name below
                }
            }
            // Reached when the font was not loaded, including after the caught exceptions. The
            // attribute's string is then treated as a family name.
            if (mFontTypeface == null) {
                String familyName = array.getString(fontIndex);
                if (familyName != null) {
                    if (Build.VERSION.SDK_INT >= 28 && mFontWeight != -1) {
                        mFontTypeface = TypefaceHelper.createWithWeight(Typeface.create(familyName, 0),
                                mFontWeight, (mStyle & 2) != 0);
                    } else {
                        mFontTypeface = Typeface.create(familyName, mStyle);
                    }
                }
            }
        }
    }
}
