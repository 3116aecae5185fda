/*
 * Callbacks for each new frame and for the creation and destruction of the primary Surface.
 */
package unnamed;

import android.view.Surface;

public interface SurfaceListener {
    void onFrameAvailable();
    void onPrimarySurfaceCreate(Surface surface);
    void onPrimarySurfaceDestroy();
}
