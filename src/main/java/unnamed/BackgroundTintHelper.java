/*
 * Tints a view's background drawable. setBackgroundTintList records or clears a stored tint and
 * then calls applyBackgroundTint. That method picks one tint source and hands it, with the view's
 * current drawable state, to DrawableTint.apply. Both calls share the instance fields, and
 * tempTint is reused as scratch space on each apply.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

public final class BackgroundTintHelper {

    public Object view;
    public Object tempFloats;
    public int counter;
    public Object backgroundTint;
    public Object imageTint;
    public Object tempTint;


    public BackgroundTintHelper() {
        this.view = new TaggedAction[32];
        this.tempFloats = new float[32];
        this.backgroundTint = null;
        TintHolder defaultValue = Defaults.value;
        this.imageTint = new TintHolder();
        this.tempTint = new TintHolder();
    }

    public void applyBackgroundTint() {
        TintableView view = (TintableView) this.view;
        Drawable background = view.getBackground();
        // Without a background drawable there is nothing to tint, so every branch is skipped.
        if (background != null) {
            if (((TintInfo) this.backgroundTint) != null) {
                // The scratch TintInfo is created lazily once and then reused, so later applies
                // allocate nothing.
                if (((TintInfo) this.tempTint) == null) {
                    this.tempTint = new TintInfo();
                }

                TintInfo tempTint = (TintInfo) this.tempTint;
                // All four fields are reset first so values from an earlier apply cannot leak into
                // this one.
                tempTint.tintList = null;
                tempTint.hasTintList = false;
                tempTint.tintMode = null;
                tempTint.hasTintMode = false;
                int viewBackgroundTintList = ViewStates.value;
                ColorStateList backgroundTintList = view.getBackgroundTintList();
                if (backgroundTintList != null) {
                    tempTint.hasTintList = true;
                    tempTint.tintList = backgroundTintList;
                }

                PorterDuff.Mode backgroundTintMode = view.getBackgroundTintMode();
                if (backgroundTintMode != null) {
                    tempTint.hasTintMode = true;
                    tempTint.tintMode = backgroundTintMode;
                }

                // The view's own tint list or mode wins when either is present, and the return
                // skips the stored tints below.
                if (tempTint.hasTintList || tempTint.hasTintMode) {
                    DrawableTint.apply(background, tempTint, view.getDrawableState());
                    return;
                }
            }

            // Fallback order is the stored imageTint when non-null, otherwise the stored
            // backgroundTint.
            TintInfo imageTint = (TintInfo) this.imageTint;
            if (imageTint != null) {
                DrawableTint.apply(background, imageTint, view.getDrawableState());
            } else {
                TintInfo backgroundTint = (TintInfo) this.backgroundTint;
                if (backgroundTint != null) {
                    DrawableTint.apply(background, backgroundTint, view.getDrawableState());
                }
            }
        }
    }

    public void setBackgroundTintList(ColorStateList colorStateList) {
        // A null list drops the stored tint entirely instead of storing a null list; either way
        // the background is re-tinted at once.
        if (colorStateList != null) {
            if (((TintInfo) this.backgroundTint) == null) {
                this.backgroundTint = new TintInfo();
            }

            TintInfo tintList = (TintInfo) this.backgroundTint;
            tintList.tintList = colorStateList;
            tintList.hasTintList = true;
        } else {
            this.backgroundTint = null;
        }

        this.applyBackgroundTint();
    }

    public BackgroundTintHelper(int variant) {}
}
