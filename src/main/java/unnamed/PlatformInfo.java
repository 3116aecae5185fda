package unnamed;

import android.os.Build;

/**
 * Facts about the platform the app runs on.
 */
public final class PlatformInfo {
    /** Android's SDK level. */
    public static final Integer apiLevel = Build.VERSION.SDK_INT;

    private PlatformInfo() {
    }
}
