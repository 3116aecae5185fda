package unnamed;

import android.graphics.drawable.Drawable;

/**
 * Applies a TintInfo to a drawable for a view's drawable state.
 */
public abstract class DrawableTint {
    public static void apply(Drawable drawable, TintInfo tint, int[] state) {
        AppCompatDrawableManager.applyTintToDrawable(drawable, tint, state);
    }
}
