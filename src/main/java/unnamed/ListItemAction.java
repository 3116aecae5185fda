package unnamed;

/** A card's button action; kind 6 (the export card's "导出原图"): a haptic tick, then the action. */
public final class ListItemAction implements CancelSignal {
    public final ListStateHolder feedback;
    public final ClickHandler action;
    public final int kind;

    public ListItemAction(ListStateHolder feedback, ClickHandler action, int kind) {
        this.feedback = feedback;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        feedback.perform(9);
        return action.call();
    }
}
