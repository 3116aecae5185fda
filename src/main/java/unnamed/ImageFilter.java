package unnamed;

import android.graphics.ColorFilter;

/** A colour filter an image is drawn through (Compose's ColorFilter over the platform one). */
public final class ImageFilter {
    public final ColorFilter colorFilter;

    public ImageFilter(ColorFilter colorFilter) {
        this.colorFilter = colorFilter;
    }
}
