package unnamed;

import android.graphics.Paint;

/** The pool of paints the styled surfaces draw their texture with. */
public final class PaintPool {
    public static final PaintPool HOLDER = new PaintPool();
    public final ObjectPool pool = new ObjectPool();

    /** A paint from holder's pool, or a new one when the pool is empty. */
    public static PooledPaint obtain(PaintPool holder) {
        Object kept = holder.pool.acquire();
        return kept != null ? (PooledPaint) kept : new PooledPaint(new Paint());
    }
}
