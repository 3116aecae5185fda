/*
 * Deferred composable call that shows text as a caption (mode 0), as a footnote (mode 1), or
 * through DrawHelpers.ShowCaption (any other mode). Every branch passes the stored change flags.
 */
package unnamed;

public final class ComposeCallback2 implements Function2 {
    public final int mode;
    public final String text;
    public final int changed;

    @Override
    public final Object invoke(Object p1, Object p2) {
        final Composer composer = (Composer) p1;
        // p2 is only checked for null; the stored changed value is used in its place.
        int i;
        ((Integer) p2).getClass();
        switch (this.mode) {
            case 0 -> {
                // changed | 1 sets bit 0 before the flags go to cwTryAcquireExclusive, so 4
                // becomes 5.
                i = MediaStoreHelper.cwTryAcquireExclusive(this.changed | 1);
                UpdateScreens.showCaption(this.text, composer, i);
                return Unit.INSTANCE;
            }
            case 1 -> {
                i = MediaStoreHelper.cwTryAcquireExclusive(this.changed | 1);
                UpdateScreens.showFootnote(this.text, composer, i);
                return Unit.INSTANCE;
            }
        }
        i = MediaStoreHelper.cwTryAcquireExclusive(this.changed | 1);
        DrawHelpers.ShowCaption(this.text, composer, i);
        return Unit.INSTANCE;
    }

    public ComposeCallback2(String text, int changed, int mode) {
        this.mode = mode;
        this.text = text;
        this.changed = changed;
    }
}
