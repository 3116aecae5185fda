package unnamed;

import android.graphics.Paint;

/**
 * Static helpers merged under one name; here Compose's Paint() factory.
 */
public abstract class Paints {
    /**
     * A new Compose paint over an anti-aliased platform paint.
     */
    public static PaintWrapper create() {
        return new PaintWrapper(new Paint(Paint.ANTI_ALIAS_FLAG));
    }
}
