package unnamed;

import android.graphics.Canvas;

/** Holds the canvas a view-backed layer draws its content into. */
public final class ViewDrawHelper {
    public Canvas canvas;
}
