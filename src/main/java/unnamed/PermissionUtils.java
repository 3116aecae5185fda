package unnamed;

import android.content.Context;
import android.os.Process;

/** Permission checks for this process (AndroidX ContextCompat's). */
public final class PermissionUtils {
    private PermissionUtils() {
    }

    /** PackageManager.PERMISSION_GRANTED (0) when this process holds permission, else -1. */
    public static int checkPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
