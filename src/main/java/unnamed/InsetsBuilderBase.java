package unnamed;

/**
 * Builds window insets type by type on top of given ones; subclasses set them on a platform
 * builder.
 */
public class InsetsBuilderBase {
    public final WindowInsetsCompat insets;
    // Insets set per type bit (index = bit position), null where not set.
    public InsetsCompat[] insetsArray;
    public MeasureSpec stableInsets;
    public MeasureSpec systemInsets;

    public InsetsBuilderBase() {
        this(ViewContext.of(null, null));
    }

    public InsetsBuilderBase(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    public void setSystemWindowInsets(InsetsCompat insets) {
        systemInsets = insets;
    }

    public void setSystemGestureInsets(InsetsCompat insets) {
    }

    public void setMandatorySystemGestureInsets(InsetsCompat insets) {
    }

    public void setTappableElementInsets(InsetsCompat insets) {
    }

    public void setStableInsets(InsetsCompat insets) {
        stableInsets = insets;
    }

    /** Sets the insets of every type whose bit is in the mask. */
    public void onMeasure(int typeMask, MeasureSpec insets) {
        if (insetsArray == null) {
            insetsArray = new InsetsCompat[9];
        }
        for (int bit = 0; bit < insetsArray.length; bit++) {
            if ((typeMask & (1 << bit)) != 0) {
                insetsArray[bit] = (InsetsCompat) insets;
            }
        }
    }

    /**
     * Turns the per-type insets into the legacy ones: system window insets are the larger of the
     * status and navigation bars (taken from the given insets where not set), and gesture and
     * tappable insets are passed on where set.
     */
    public final void prepare() {
        if (insetsArray == null) {
            return;
        }
        MeasureSpec statusBars = insetsArray[0] != null ? insetsArray[0] : insets.getInsets(1);
        MeasureSpec navigationBars = insetsArray[1] != null ? insetsArray[1] : insets.getInsets(2);
        InsetsCompat system = MeasureSpec.max(statusBars, navigationBars);
        setSystemWindowInsets(system);
        systemInsets = system;
        if (insetsArray[4] != null) {
            setSystemGestureInsets(insetsArray[4]);
        }
        if (insetsArray[5] != null) {
            setMandatorySystemGestureInsets(insetsArray[5]);
        }
        if (insetsArray[6] != null) {
            setTappableElementInsets(insetsArray[6]);
        }
    }

    public WindowInsetsCompat build() {
        prepare();
        WindowInsetsImpl impl = insets.mImpl;
        impl.setMappedInsets(insetsArray);
        impl.setStableInsets(stableInsets);
        impl.setSystemInsets(systemInsets);
        return insets;
    }
}
