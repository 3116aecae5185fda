/*
 * Packs the arguments of one of two row composables so they can be run later as a two-argument
 * function. The first constructor prepares a StatusRow call and the second a DetailRow call, and
 * mode records which one. Both constructors fill the same fields, so target, animated and interval
 * mean different things depending on mode. invoke casts them back and forwards the composer from
 * its first argument.
 */
package unnamed;

public final class ComposeCallback implements Function2 {
    /**
     * Set to 0 by the palette constructor and to 1 by the string constructor; invoke treats any
     * value other than 0 like 1.
     */
    public final int mode;
    public final Object target;
    public final String label;
    public final String tag;
    public final long interval;
    public final boolean animated;
    public final OutputFormat modifier;
    public final int flags;

    public ComposeCallback(ColorPalette target, String left, String right, long interval, boolean animated, OutputFormat modifier, int flags) {
        this.mode = 0;
        this.target = target;
        this.label = left;
        this.tag = right;
        this.interval = interval;
        this.animated = animated;
        this.modifier = modifier;
        this.flags = flags;
    }

    public ComposeCallback(String label, String tag, OutputFormat modifier, String value, boolean useCompactWidth, long maxWidth, int flags) {
        this.mode = 1;
        this.label = label;
        this.tag = tag;
        this.modifier = modifier;
        this.target = value;
        // In mode 1 the compact-width flag is stored in animated and the maximum width in
        // interval, and invoke reads them back in that sense.
        this.animated = useCompactWidth;
        this.interval = maxWidth;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        int mask = this.flags;
        switch (mode) {
            case 0: {
                ColorPalette target = (ColorPalette) this.target;
                Composer composer = (Composer) arg0;
                // Bit 0 is set on the stored flags before they reach the row, and arg1 is not read
                // in either branch.
                int x = MediaStoreHelper.updateChangedFlags(mask | 1);
                String label = this.label;
                String tag = this.tag;
                long interval = this.interval;
                boolean animated = this.animated;
                OutputFormat modifier = this.modifier;
                DrawHelpers.StatusRow(target, label, tag, interval, animated, modifier, composer, x);
                return unit;
            }
            default: {
                String value = (String) this.target;
                Composer composer = (Composer) arg0;
                int x = MediaStoreHelper.updateChangedFlags(mask | 1);
                String label = this.label;
                String tag = this.tag;
                OutputFormat modifier = this.modifier;
                boolean animated = this.animated;
                long interval = this.interval;
                CameraComponents.DetailRow(label, tag, modifier, value, animated, interval, composer, x);
                return unit;
            }
        }
    }
}
