package unnamed;

/**
 * One host view's link to autofill: the manager it reports to, the view, and the virtual ids of
 * its focused fields.
 */
public final class AutofillBinding {
    public final AutofillManagerHolder holder;
    public final ComposeOwner view;
    public final IdSet focusListener = new IdSet();

    public AutofillBinding(AutofillManagerHolder holder, ComposeOwner view) {
        this.holder = holder;
        this.view = view;
    }
}
