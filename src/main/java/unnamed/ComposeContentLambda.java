/*
 * Draws a style indicator from one enum, a size and change flags, choosing by variant. A variant
 * of 0 casts the enum to GalleryStyle for GalleryComposables.StyleIndicator, and any other value
 * casts it to DrawStyle for DrawHelpers.DrawIndicator.
 */
package unnamed;

public final class ComposeContentLambda implements Function2 {
    /**
     * Chooses the branch in invoke; only 0 takes the gallery path.
     */
    public final int variant;
    public final Enum style;
    public final float size;
    public final int changed;

    public ComposeContentLambda(Enum style, float size, int changed, int variant) {
        this.variant = variant;
        this.style = style;
        this.size = size;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int i = this.changed;
        float f = this.size;
        Enum obj3 = this.style;
        switch (this.variant) {
            case 0: {
                GalleryStyle galleryStyle = (GalleryStyle) obj3;
                cq composer = (cq) obj;
                ((Integer) obj2).intValue();
                // changed | 1 sets the lowest bit before updateChangedFlags, so 4 becomes 5. obj2
                // is only unboxed and its value is not used.
                GalleryComposables.StyleIndicator(galleryStyle, f, composer, MediaStoreHelper.updateChangedFlags(i | 1));
                return unit;
            }
            // Every variant other than 0 lands here, so the style must be a DrawStyle or the cast
            // throws ClassCastException.
            default: { // 1
                DrawStyle drawStyle = (DrawStyle) obj3;
                cq composer = (cq) obj;
                ((Integer) obj2).intValue();
                DrawHelpers.DrawIndicator(drawStyle, f, composer, MediaStoreHelper.updateChangedFlags(i | 1));
                return unit;
            }
        }
    }
}
