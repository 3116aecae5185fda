package unnamed;

import android.content.Context;

/** The overlay container a graphics context adds to its host view on first use. */
public final class OverlayLayout extends OverlayContainer {
    public OverlayLayout(Context context) {
        super(context);
    }
}
