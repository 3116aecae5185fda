/*
 * Holds the arguments of one DrawHelpers.render call so it can be replayed as a two-argument
 * function taking a Composer and an Integer.
 */
package unnamed;

public final class PairInvoker implements Function2 {
    public final boolean enabled;
    public final int changedBits;
    public final int defaultBits;
    public final String label;
    public final Modifier modifier;
    public final CancelSignal content;
    public PairInvoker(String str, boolean z, CancelSignal cancelSignal, Modifier modifier, int i, int i2) {
        this.label = str;
        this.enabled = z;
        this.content = cancelSignal;
        this.modifier = modifier;
        this.changedBits = i;
        this.defaultBits = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument, an Integer, is only null-checked; its value is not used.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is forced on in changedBits before MediaStoreHelper.updateChanged transforms it.
        DrawHelpers.render(this.label, this.enabled, this.content, this.modifier, composer, MediaStoreHelper.updateChanged(this.changedBits | 1), this.defaultBits);
        return Unit.INSTANCE;
    }
}
