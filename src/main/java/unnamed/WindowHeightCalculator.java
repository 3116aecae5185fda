/*
 * Computes the height in pixels of a window's visible area.
 */
package unnamed;

import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Window;

public final class WindowHeightCalculator {
    public static final WindowHeightCalculator INSTANCE = new WindowHeightCalculator();

    public final int getVisibleScreenHeight(Window window) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        window.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int heightPixels = displayMetrics.heightPixels;
        Rect rect = new Rect();
        window.getDecorView().getWindowVisibleDisplayFrame(rect);
        int top = rect.top;
        int bottom = rect.bottom;
        int overflow = 0;
        // Subtracts the top inset and any part of the visible frame that extends past the display
        // height. For example, height 2400, top 80 and bottom 2450 give 2400 - (80 + 50) = 2270,
        // while bottom 2400 gives 2320.
        if (bottom > heightPixels) {
            overflow = bottom - heightPixels;
        }
        return heightPixels - (top + overflow);
    }
}
