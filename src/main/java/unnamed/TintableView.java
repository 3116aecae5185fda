package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

/**
 * A view whose background a BackgroundTintHelper tints; a View subclass meets it with its own
 * methods.
 */
public interface TintableView {
    Drawable getBackground();

    ColorStateList getBackgroundTintList();

    PorterDuff.Mode getBackgroundTintMode();

    int[] getDrawableState();
}
