package unnamed;

import android.graphics.Canvas;

/** The canvas an Android draw canvas holds until it is given one (Compose's EmptyCanvas). */
public final class e3 {
    public static final Canvas a = new Canvas();

    private e3() {
    }
}
