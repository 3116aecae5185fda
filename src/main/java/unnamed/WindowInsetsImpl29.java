package unnamed;

import android.view.WindowInsets;

/**
 * Reads a window's insets from the platform WindowInsets.
 */
public class WindowInsetsImpl29 extends WindowInsetsImpl {
    public final WindowInsets platformInsets;
    public MeasureSpec stableInsets;

    public WindowInsetsImpl29(ViewContext host, WindowInsets platformInsets) {
        super(host);
        this.platformInsets = platformInsets;
    }

    public WindowInsetsImpl29(ViewContext host, WindowInsetsImpl29 other) {
        this(host, new WindowInsets(other.platformInsets));
        stableInsets = other.stableInsets;
        mappedInsets = other.mappedInsets;
        systemInsets = other.systemInsets;
    }

    @Override
    public MeasureSpec getSystemWindowInsets() {
        return systemInsets != null ? systemInsets : MeasureSpec.of(platformInsets.getSystemWindowInsets());
    }

    @Override
    public MeasureSpec getStableInsets() {
        if (stableInsets == null) {
            stableInsets = MeasureSpec.of(platformInsets.getStableInsets());
        }
        return stableInsets;
    }

    @Override
    public MeasureSpec getSystemGestureInsets() {
        return MeasureSpec.of(platformInsets.getSystemGestureInsets());
    }

    @Override
    public MeasureSpec getMandatorySystemGestureInsets() {
        return MeasureSpec.of(platformInsets.getMandatorySystemGestureInsets());
    }

    @Override
    public MeasureSpec getTappableElementInsets() {
        return MeasureSpec.of(platformInsets.getTappableElementInsets());
    }

    @Override
    public MeasureSpec getTypeInsets(int type) {
        return MeasureSpec.of(platformInsets.getInsets(platformType(type)));
    }

    @Override
    public boolean isVisible(int typeMask) {
        return platformInsets.isVisible(platformType(typeMask));
    }

    @Override
    public ViewContext inset(int left, int top, int right, int bottom) {
        return ViewContext.of(platformInsets.inset(left, top, right, bottom), null);
    }

    @Override
    public void setStableInsets(MeasureSpec insets) {
        stableInsets = insets;
    }

    /**
     * The platform's type mask for a mask of these bits: 1 status bars, 2 navigation bars, 4
     * caption bar, 8 IME, 16 system gestures, 32 mandatory system gestures, 64 tappable element,
     * 128 display cutout.
     */
    public static int platformType(int typeMask) {
        int result = 0;
        if ((typeMask & 1) != 0) result |= WindowInsets.Type.statusBars();
        if ((typeMask & 2) != 0) result |= WindowInsets.Type.navigationBars();
        if ((typeMask & 4) != 0) result |= WindowInsets.Type.captionBar();
        if ((typeMask & 8) != 0) result |= WindowInsets.Type.ime();
        if ((typeMask & 16) != 0) result |= WindowInsets.Type.systemGestures();
        if ((typeMask & 32) != 0) result |= WindowInsets.Type.mandatorySystemGestures();
        if ((typeMask & 64) != 0) result |= WindowInsets.Type.tappableElement();
        if ((typeMask & 128) != 0) result |= WindowInsets.Type.displayCutout();
        return result;
    }
}
