/*
 * Lets the percentage label composable be re-invoked with only a composer, replaying the index,
 * timings and font spec captured at construction.
 */
package unnamed;

public final class RenderWrapper implements Function2 {
    public final int index;
    public final long duration;
    public final long delay;
    public final long startOffset;
    public final FontSpec spec;
    public final int changed;

    public RenderWrapper(int index, long duration, long delay, long startOffset, FontSpec spec, int changed) {
        this.index = index;
        this.duration = duration;
        this.delay = delay;
        this.startOffset = startOffset;
        this.spec = spec;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object object, Object flags) {
        Composer composer = (Composer)object;
        ((Integer)flags).intValue();
        // Sets the low bit on the captured flags; the int argument is unboxed, but its value is
        // not used.
        int updatedFlags = RecomposeFlags.updateChangedFlags(this.changed | 1);
        GalleryComposables.percentageLabel(this.index, this.duration, this.delay, this.startOffset, this.spec, composer, updatedFlags);
        return Unit.instance;
    }
}
