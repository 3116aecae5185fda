/*
 * Supplies, on demand, the value a KeyedSource holds for one position id captured at construction;
 * each get asks the source again.
 */
package unnamed;

public final class PairedValueSupplier implements CancelSignal {
    public final KeyedSource $this_asFlow;
    public final long $positionId;

    public PairedValueSupplier(KeyedSource coroutineKt, long j) {
        this.$this_asFlow = coroutineKt;
        this.$positionId = j;
    }

    @Override
    public final Object get() {
        return ((KeyedSource) this.$this_asFlow).get(this.$positionId);
    }
}
