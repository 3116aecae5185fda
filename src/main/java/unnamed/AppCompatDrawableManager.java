package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;

import java.util.WeakHashMap;

/**
 * Tints drawables with a TintInfo and keeps the tint lists known for drawable resources.
 */
public final class AppCompatDrawableManager {
    public final ResourceManager mResourceManager = new ResourceManager();

    /** Tint lists of drawable resources, per context. */
    public static final class ResourceManager {
        public final WeakHashMap<Context, SparseArray<ColorStateList>> tintLists = new WeakHashMap<>();

        public ColorStateList getTintList(Context context, int drawableId) {
            SparseArray<ColorStateList> lists = tintLists.get(context);
            return lists != null ? lists.get(drawableId) : null;
        }

        public void addTintList(Context context, int drawableId, ColorStateList tintList) {
            SparseArray<ColorStateList> lists = tintLists.get(context);
            if (lists == null) {
                lists = new SparseArray<>();
                tintLists.put(context, lists);
            }
            lists.append(drawableId, tintList);
        }
    }

    /**
     * Sets a color filter of the tint's color for the state, in the tint's mode (SRC_IN when
     * unset); with neither a list nor a mode the filter is cleared.
     */
    public static void applyTintToDrawable(Drawable drawable, TintInfo tint, int[] state) {
        ColorStateList list = tint.list();
        PorterDuff.Mode mode = tint.mode();
        if (!tint.hasList() && mode == null) {
            drawable.clearColorFilter();
            return;
        }
        if (list == null) {
            drawable.setColorFilter(null);
            return;
        }
        int color = list.getColorForState(state, Color.TRANSPARENT);
        drawable.setColorFilter(new PorterDuffColorFilter(color, mode != null ? mode : PorterDuff.Mode.SRC_IN));
    }
}
