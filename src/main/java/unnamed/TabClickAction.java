package unnamed;

/** A bottom-bar tab's click (kind 1): a tab not selected yet gives haptic feedback and selects its page. */
public final class TabClickAction implements ClickHandler {
    public final boolean selected;
    public final PerfTracker haptics;
    public final ClickHandler2 onSelect;
    public final PageInfo page;
    public final int kind;

    public TabClickAction(boolean selected, PerfTracker haptics, ClickHandler2 onSelect, PageInfo page, int kind) {
        this.selected = selected;
        this.haptics = haptics;
        this.onSelect = onSelect;
        this.page = page;
        this.kind = kind;
    }

    @Override
    public Object call() {
        if (!selected) {
            haptics.perform(9);
            onSelect.invoke(page);
        }
        return Unit.INSTANCE;
    }
}
