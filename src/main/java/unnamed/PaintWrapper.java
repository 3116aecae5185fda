package unnamed;

import android.graphics.Paint;

/**
 * The Compose paint under the name the layout debug drawing uses; all of it is in PaintHolder.
 */
public final class PaintWrapper extends PaintHolder {
    public PaintWrapper(Paint paint) {
        super(paint);
    }
}
