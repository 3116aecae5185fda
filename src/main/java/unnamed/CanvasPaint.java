package unnamed;

import android.graphics.Paint;

/**
 * Compose's Paint as DrawCanvas takes it; a canvas draws with the platform paint behind it.
 */
public interface CanvasPaint {
    Paint asFrameworkPaint();
}
