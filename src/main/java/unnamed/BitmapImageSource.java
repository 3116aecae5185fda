package unnamed;

import android.graphics.Bitmap;

/**
 * Compose's AndroidImageBitmap: an image to draw, backed by a platform Bitmap.
 */
public final class BitmapImageSource implements ImageSource {
    public final Bitmap bitmap;

    public BitmapImageSource(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
