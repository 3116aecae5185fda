/*
 * Replays one of two composable render calls with arguments captured at construction, as a
 * two-argument function of a Composer and an Integer. Each constructor fixes kind and fills the
 * shared untyped fields with its own types, so the same field holds different objects per kind,
 * and invoke casts them back. Kind 0 calls ListUtils.renderList and kind 1 calls
 * ComposerOps.renderPage, each passing the composer and int values partly run through
 * MediaStoreHelper.toDimension.
 */
package unnamed;

public final class ResultAdapter implements Function2 {

    public final OutputFormat format;
    public final Object holder;
    public final Function onChange;
    public final boolean enabled;
    public final Object settings;
    public final Object callback;
    public final Object screen;
    public final int flags;
    public final int id;
    public final int kind;

    public ResultAdapter(
            OutputFormat format,
            Recorder holder,
            Function onChange,
            boolean enabled,
            CaptureOptions settings,
            Trace callback,
            Function screen,
            int flags,
            int id
    ) {
        this.kind = 0;
        this.format = format;
        this.holder = holder;
        this.onChange = onChange;
        this.enabled = enabled;
        this.settings = settings;
        this.callback = callback;
        this.screen = screen;
        this.flags = flags;
        this.id = id;
    }

    public ResultAdapter(
            PageInfo holder,
            Function onChange,
            boolean enabled,
            Palette screen,
            PageConfig settings,
            OutputFormat format,
            int flags,
            CancelSignal callback,
            int id
    ) {
        // This constructor takes its parameters in a different order from the first one; values
        // land in the fields that the default branch of invoke reads.
        this.kind = 1;
        this.holder = holder;
        this.onChange = onChange;
        this.enabled = enabled;
        this.screen = screen;
        this.settings = settings;
        this.format = format;
        this.flags = flags;
        this.callback = callback;
        this.id = id;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        Unit unit = Unit.instance;

        switch (kind) {
            case 0:
                // The lowest bit is set before conversion, e.g. flags 6 becomes 7 and flags 7
                // stays 7; id is converted unchanged.
                int updatedFlags = MediaStoreHelper.toDimension(this.flags | 1);
                int updatedId = MediaStoreHelper.toDimension(this.id);
                ListUtils.renderList(
                        this.format,
                        (Recorder) this.holder,
                        this.onChange,
                        this.enabled,
                        (CaptureOptions) this.settings,
                        (Trace) this.callback,
                        (Function) this.screen,
                        composer,
                        updatedFlags,
                        updatedId
                );
                return unit;

            default:
                // Unlike kind 0, flags is passed raw, and id gets its lowest bit set before
                // conversion.
                int changedId = MediaStoreHelper.toDimension(this.id | 1);
                ComposerOps.renderPage(
                        (PageInfo) this.holder,
                        this.onChange,
                        this.enabled,
                        (Palette) this.screen,
                        (PageConfig) this.settings,
                        this.format,
                        this.flags,
                        (CancelSignal) this.callback,
                        composer,
                        changedId
                );
                return unit;
        }
    }
}
