package unnamed;

/** A measure pass of a subcomposition: its measure scope, and which slot it measures. */
public abstract class SubMeasure {
    public final MeasureScope scope;
    public final int slot;

    public SubMeasure(MeasureScope scope, int slot) {
        this.scope = scope;
        this.slot = slot;
    }
}
