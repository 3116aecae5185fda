package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

/**
 * A tint list and mode to apply to a drawable, each with a flag saying whether it was set.
 */
public class TintInfo {
    // The text helper sets the m-prefixed pair and the background helper the plain pair; readers
    // go through list() and mode(), which see either.
    public ColorStateList mTintList;
    public boolean mHasTintList;
    public ColorStateList tintList;
    public boolean hasTintList;
    public PorterDuff.Mode tintMode;
    public boolean hasTintMode;

    public final boolean hasList() {
        return mHasTintList || hasTintList;
    }

    public final ColorStateList list() {
        return mHasTintList ? mTintList : hasTintList ? tintList : null;
    }

    public final PorterDuff.Mode mode() {
        return hasTintMode ? tintMode : null;
    }
}
