/*
 * Holds arguments for re-entering one of two composables. Mode 0 calls showAutoStatusCapsule with
 * the stored text, padding and enabled flag, passing changedBits with bit 1 set through
 * updateChangedFlags. Mode 1 calls actionRow with the stored click callback and a fixed flag value
 * of 3073. In both modes the changed value passed to invoke is read but not used.
 */
package unnamed;

public final class ThunkContent implements Function2 {


    public final int mode;
    public final Object content;
    public final long padding;
    public final boolean enabled;
    public final int changedBits;

    public ThunkContent(String text, long padding, boolean enabled, int changedBits) {
        this.mode = 0;
        this.content = text;
        this.padding = padding;
        this.enabled = enabled;
        this.changedBits = changedBits;
    }

    /**
     * The trailing int only selects this overload; mode is always 1 here.
     */
    public ThunkContent(int changedBits, long padding, boolean enabled, CancelSignal onClick, int mode) {
        this.mode = 1;
        this.changedBits = changedBits;
        this.padding = padding;
        this.enabled = enabled;
        this.content = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                DrawHelpers.showAutoStatusCapsule((String) this.content, this.padding, this.enabled, composer, MediaStoreHelper.updateChangedFlags(this.changedBits | 1));
                return Unit.instance;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                ComposerOps.actionRow(this.changedBits, this.padding, this.enabled, (CancelSignal) this.content, composer2, MediaStoreHelper.updateChangedFlags(3073));
                return Unit.instance;
        }
    }
}
