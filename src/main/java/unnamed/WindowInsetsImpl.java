package unnamed;

import android.view.DisplayCutout;

/**
 * Reads a window's insets for its host; this base holds insets made without platform ones (all
 * none, every type visible), plus the values a builder sets on it.
 */
public class WindowInsetsImpl {
    public final ViewContext host;
    // Insets set per type bit (index = bit position), each over what the platform reports.
    public InsetsCompat[] mappedInsets;
    public MeasureSpec systemInsets;
    public DisplayCutout displayCutout;

    public WindowInsetsImpl(ViewContext host) {
        this.host = host;
    }

    public MeasureSpec getSystemWindowInsets() {
        return systemInsets != null ? systemInsets : MeasureSpec.NONE;
    }

    public MeasureSpec getStableInsets() {
        return MeasureSpec.NONE;
    }

    public MeasureSpec getSystemGestureInsets() {
        return getSystemWindowInsets();
    }

    public MeasureSpec getMandatorySystemGestureInsets() {
        return getSystemWindowInsets();
    }

    public MeasureSpec getTappableElementInsets() {
        return getSystemWindowInsets();
    }

    /** The insets of one type as the platform reports them. */
    public MeasureSpec getTypeInsets(int type) {
        return MeasureSpec.NONE;
    }

    /** The insets of all types in the mask together: the largest on each edge. */
    public MeasureSpec getInsets(int typeMask) {
        MeasureSpec result = MeasureSpec.NONE;
        for (int bit = 0; bit < 32; bit++) {
            int type = 1 << bit;
            if ((typeMask & type) == 0) {
                continue;
            }
            MeasureSpec insets = mappedInsets != null && bit < mappedInsets.length && mappedInsets[bit] != null
                    ? mappedInsets[bit] : getTypeInsets(type);
            result = MeasureSpec.max(result, insets);
        }
        return result;
    }

    public boolean isVisible(int typeMask) {
        return true;
    }

    public ViewContext inset(int left, int top, int right, int bottom) {
        return ViewContext.of(null, null);
    }

    public void setMappedInsets(InsetsCompat[] insets) {
        mappedInsets = insets;
    }

    public void setDisplayCutout(DisplayCutout displayCutout) {
        this.displayCutout = displayCutout;
    }

    public void setStableInsets(MeasureSpec insets) {
    }

    /** Overrides the system window insets when not null. */
    public void setSystemInsets(MeasureSpec insets) {
        systemInsets = insets;
    }

    /** Reads every lazily kept inset once, so later reads come from the cache. */
    public void prepare() {
        getSystemWindowInsets();
        getStableInsets();
        getSystemGestureInsets();
        getMandatorySystemGestureInsets();
        getTappableElementInsets();
    }
}
