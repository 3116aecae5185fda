/*
 * Thin static wrappers around two platform calls: querying whether picture-in-picture is
 * transitioning, and turning off bounds-based width on a StaticLayout builder.
 */
package unnamed;

import android.app.PictureInPictureUiState;
import android.text.StaticLayout;

public abstract class PipLayoutCompat {
    public static void checkPipTransition(final PictureInPictureUiState info) {
        info.isTransitioningToPip();
    }

    public static void disableBoundsForWidth(final StaticLayout.Builder builder) {
        builder.setUseBoundsForWidth(false);
    }
}
