package unnamed;

/** A tap on a grouped list's choice: a haptic tick, then the choice's key to onSelect. kind 0 is a grid cell, 1 a list row. */
public final class NavigateUpAction implements CancelSignal {
    public final PermissionController haptics;
    public final ClickHandler2 onSelect;
    public final SelectableItem item;
    public final int kind;

    public NavigateUpAction(PermissionController haptics, ClickHandler2 onSelect, SelectableItem item, int kind) {
        this.haptics = haptics;
        this.onSelect = onSelect;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        haptics.perform(9);
        onSelect.invoke(item.key);
        return Unit.INSTANCE;
    }
}
