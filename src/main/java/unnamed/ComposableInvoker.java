/*
 * A two-argument composition callback that calls the selection-chip composable again with the
 * captured state, modifier, header, footer and lambda. It does not use the incoming integer and
 * instead ORs 1 into the stored flags before passing them through MediaStoreHelper.changedFlags.
 */
package unnamed;

public final class ComposableInvoker extends AbstractLambda implements Function2 {
    public final ItemWrapper state;
    public final OutputFormat modifier;
    public final Function header;
    public final Function footer;
    public final ComposableLambda spec;
    public final int flags;

    public ComposableInvoker(ItemWrapper state, OutputFormat modifier, Function header, Function footer, ComposableLambda scaffoldComposition, int i) {
        super(2);
        this.state = state;
        this.modifier = modifier;
        this.header = header;
        this.footer = footer;
        this.spec = scaffoldComposition;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Number) object2).intValue();
        int changed = MediaStoreHelper.changedFlags(this.flags | 1);
        DrawHelpers.showSelectionChips(state, modifier, header, footer, spec, composer, changed);
        return Unit.instance;
    }
}
