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

    /** The update dialog's heading: one bold line in the title colour. */
    public static void showCaption(String text, cq composer, int changed) {
        composer.startRestartGroup(-1530154286);
        int dirty = (changed & 6) == 0 ? changed | (composer.changed(text) ? 4 : 2) : changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            ColorProvider2.text(text, null, new CaptureOptions(Theme.palette.titleColor, TextUnits.sp(18), FontWeightValue.emphasized, TextUnits.sp(24), 0),
                    0, false, 0, 0, composer, 0, 122);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposeCallback2(text, changed, 0);
        }
    }

    /** The update dialog's body text: wrapped lines in the body colour. */
    public static void showFootnote(String text, cq composer, int changed) {
        composer.startRestartGroup(-1161442317);
        int dirty = (changed & 6) == 0 ? changed | (composer.changed(text) ? 4 : 2) : changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            ColorProvider2.text(text, null, new CaptureOptions(Theme.palette.bodyColor, TextUnits.sp(13), FontWeightValue.normal, TextUnits.sp(19), 0),
                    0, false, 0, 0, composer, 0, 122);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposeCallback2(text, changed, 1);
        }
    }
}
