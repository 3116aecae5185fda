package unnamed;

import android.os.Build;

/**
 * The API level the app runs on.
 */
public abstract class SdkLevel {
    public static final int version = Build.VERSION.SDK_INT;
}
