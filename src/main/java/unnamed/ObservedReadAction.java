package unnamed;

/**
 * A block run while its reads are observed. Kind 1 sends the scroll event of a scroll scope (an
 * AnchoredSelection, target) through its accessibility delegate (owner).
 */
public final class ObservedReadAction implements CancelSignal {
    public final int kind;
    public final Object target;
    public final Object owner;

    public ObservedReadAction(int kind, Object target, Object owner) {
        this.kind = kind;
        this.target = target;
        this.owner = owner;
    }

    @Override
    public final Object call() {
        AnchoredSelection selection = (AnchoredSelection) target;
        ((ComposeAccessibilityDelegate) owner).sendScrollEvent(selection.id);
        return Unit.instance;
    }
}
