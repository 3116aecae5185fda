package unnamed;

import android.content.Context;

import java.util.List;

/** The update dialog: its composables and the helpers they call. */
public final class UpdateScreens {
    private UpdateScreens() {
    }

    /** A constant of the update dialog's file that the download-event handler reads; it holds no screens of its own. */
    public static final List SCREENS = EmptyList.INSTANCE;

    /** The installed version name, "2.0" when the package manager gives none. */
    public static String getAppVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name != null ? name : "2.0";
        } catch (Exception e) {
            return "2.0";
        }
    }
}
