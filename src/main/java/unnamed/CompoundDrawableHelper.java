package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

/**
 * Reads a TextView's compound drawables by layout direction.
 */
public abstract class CompoundDrawableHelper {
    /** Start, top, end and bottom drawables. */
    public static Drawable[] getRelativeDrawables(TextView view) {
        return view.getCompoundDrawablesRelative();
    }
}
