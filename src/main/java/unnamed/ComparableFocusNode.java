package unnamed;

/**
 * A focus target: a modifier node that can take the focus. Its state is kept here; every change
 * goes to onFocusChange (previous, current) and to the layout node's redraw. Focusability 1 means
 * never focusable, any other value focusable.
 */
public class ComparableFocusNode extends ModifierNode implements ViewEffect {
    public static final int FOCUSABILITY_ALWAYS = 0;
    public static final int FOCUSABILITY_NEVER = 1;

    public int focusability;
    public TwoArgFunction onFocusChange;
    public FocusStatus focusState = FocusStatus.Inactive;

    /** mask bit 1 gives focusability its default (always), bit 2 onFocusChange its default (none). */
    public ComparableFocusNode(int focusability, TwoArgFunction onFocusChange, int mask) {
        this.focusability = (mask & 1) != 0 ? FOCUSABILITY_ALWAYS : focusability;
        this.onFocusChange = (mask & 2) != 0 ? null : onFocusChange;
    }

    public ComparableFocusNode() {
        this(FOCUSABILITY_ALWAYS, null, 0);
    }

    public boolean canFocus() {
        return focusability != FOCUSABILITY_NEVER;
    }

    public FocusStatus getFocusState() {
        return focusState;
    }

    /** Asks the owner to move the focus here; true when this node then has it. */
    public boolean requestFocus() {
        if (layoutNode == null || layoutNode.owner == null) {
            return false;
        }
        return layoutNode.owner.getFocusOwner().requestFocus(this);
    }

    /** Sets the state and tells onFocusChange when it changed. */
    public void setFocusState(FocusStatus state) {
        FocusStatus previous = focusState;
        if (previous == state) {
            return;
        }
        focusState = state;
        if (onFocusChange != null) {
            onFocusChange.invoke(previous, state);
        }
        invalidateDraw();
    }

    @Override
    public void detach() {
        if (focusState.hasFocus() && layoutNode != null && layoutNode.owner != null) {
            layoutNode.owner.getFocusOwner().clearFocus();
        }
        super.detach();
    }
}
