package unnamed;

import android.view.View;
import android.view.Window;

/** Window compat for API 30+: whether the decor view fits the system windows. */
public final class i1 {
    private i1() {
    }

    /** API 30 to 34: also keeps the layout-stable flag in step, as older code reads it. */
    public static void d(Window window, boolean fits) {
        View decorView = window.getDecorView();
        int visibility = decorView.getSystemUiVisibility();
        decorView.setSystemUiVisibility(fits ? visibility & ~View.SYSTEM_UI_FLAG_LAYOUT_STABLE : visibility | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setDecorFitsSystemWindows(fits);
    }

    /** API 35 and later. */
    public static void e(Window window, boolean fits) {
        window.setDecorFitsSystemWindows(fits);
    }
}
