/*
 * Sets robolectricInstance once, at class initialization, by comparing Build.FINGERPRINT,
 * lower-cased, with a fixed string; a null fingerprint leaves it null.
 */
package unnamed;

import android.os.Build;

import java.util.Locale;

public abstract class RobolectricSupport {
    /** 非 null 表示 Build.FINGERPRINT 为 "robolectric"，即运行在 Robolectric 环境中。 */
    public static final RobolectricMarker robolectricInstance;

    static {
        RobolectricMarker obj;
        String fp = Build.FINGERPRINT;
        obj = null;
        // Locale.ROOT keeps the lower-casing independent of the device locale.
        if ((fp != null) ? fp.toLowerCase(Locale.ROOT).equals("robolectric") : false) obj = new RobolectricMarker();
        robolectricInstance = obj;
    }
}
