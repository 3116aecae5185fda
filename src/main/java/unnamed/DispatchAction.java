/*
 * A two-argument composition callback that renders labeled content again from a fixed tag, label
 * and content. Mode 0 calls labeledContent with changed flags built from 49; any other mode calls
 * compactLabeledContent with flags built from 7.
 */
package unnamed;

public final class DispatchAction implements Function2 {
    public final int mode;
    public final String tag;
    public final String label;
    public final OutputFormat content;

    public DispatchAction(String tag, String label, OutputFormat content, int i, int mode) {
        this.mode = mode;
        this.tag = tag;
        this.label = label;
        this.content = content;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int changed;
        int mode = this.mode;
        Unit unit = Unit.instance;
        OutputFormat content = this.content;
        String label = this.label;
        String tag = this.tag;
        Composer composer = (Composer) object;
        ((Integer) object2).getClass();
        switch (mode) {
            case 0: {
                changed = MediaStoreHelper.changedFlags(49);
                GalleryComposables.labeledContent(tag, label, content, composer, changed);
                return unit;
            }
            default: {
                changed = MediaStoreHelper.changedFlags(7);
                GalleryComposables.compactLabeledContent(tag, label, content, composer, changed);
                return unit;
            }
        }
    }
}
