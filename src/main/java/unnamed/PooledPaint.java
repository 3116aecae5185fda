package unnamed;

import android.graphics.Paint;

/**
 * The Compose paint under the name the pooled effect drawing uses; all of it is in PaintHolder.
 */
public final class PooledPaint extends PaintHolder {
    public PooledPaint(Paint paint) {
        super(paint);
    }
}
