package unnamed;

import android.view.WindowManager;

/**
 * Single shared instance.
 */
public final class DisplayCutoutHelper {
    public static final DisplayCutoutHelper INSTANCE = new DisplayCutoutHelper();

    public final void setShortEdgesCutout(WindowManager.LayoutParams params) {
        // Mode 3 lets the window extend into the cutout on every edge.
        params.layoutInDisplayCutoutMode = 3;
    }
}
