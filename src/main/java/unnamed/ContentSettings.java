/*
 * Captures every argument for one GalleryComposables.contentSettings call so that the call can be
 * replayed later as a two-argument function. The constructor stores each value in a public final
 * field. invoke casts its first argument to a Composer, computes its own flags with
 * MediaStoreHelper.updateFlags(1), passes the stored fields and that composer through unchanged,
 * and returns Unit.instance.
 */
package unnamed;

import java.util.List;

public final class ContentSettings implements Function2 {
    public final String label;
    public final int selection;
    public final boolean enabled;
    public final List options;
    public final Integer start;
    public final Integer end;
    public final Integer minimum;
    public final Integer maximum;
    public final boolean showValue;
    public final PointJ point;
    public final boolean highlighted;
    public final float progress;
    public final Function onChange;
    public final ClickHandler onClick;
    public final ClickHandler onConfirm;
    public final ClickHandler onDismiss;

    /**
     * The trailing changed parameter is accepted but not stored.
     */
    public ContentSettings(String label, int selection, boolean enabled, List options, Integer start, Integer end,
            Integer minimum, Integer maximum, boolean showValue, PointJ point, boolean highlighted, float progress,
            Function onChange, ClickHandler onClick, ClickHandler onConfirm, ClickHandler onDismiss, int changed) {
        this.label = label;
        this.selection = selection;
        this.enabled = enabled;
        this.options = options;
        this.start = start;
        this.end = end;
        this.minimum = minimum;
        this.maximum = maximum;
        this.showValue = showValue;
        this.point = point;
        this.highlighted = highlighted;
        this.progress = progress;
        this.onChange = onChange;
        this.onClick = onClick;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer currentComposer = (Composer) composer;
        ((Integer) changed).getClass();
        // The incoming changed value is only cast and null-checked by the line above, so a null or
        // non-Integer value throws there. The flags passed on always come from updateFlags(1),
        // whatever changed was.
        int flags = MediaStoreHelper.updateFlags(1);
        GalleryComposables.contentSettings(label, selection, this.enabled, options, start, end, minimum, maximum,
                showValue, point, highlighted, progress, onChange, onClick, this.onConfirm, onDismiss,
                currentComposer, flags);
        return Unit.instance;
    }
}
