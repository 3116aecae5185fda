package unnamed;

/**
 * What a press gesture does: the state cell holds whether it is pressed, a tap runs the primary
 * action and a long press the secondary one, each while its flag enables it.
 */
public final class PointerGestureBlock {
    public final boolean primaryEnabled;
    public final boolean secondaryEnabled;
    public final CancelSignal primaryAction;
    public final CancelSignal secondaryAction;
    public final MutableCell state;

    public PointerGestureBlock(boolean primaryEnabled, boolean secondaryEnabled, CancelSignal primaryAction, CancelSignal secondaryAction, MutableCell state, ContinuationHandle completion) {
        this.primaryEnabled = primaryEnabled;
        this.secondaryEnabled = secondaryEnabled;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.state = state;
    }

    /** The press starts (true) or ends (false). */
    public void onPress(boolean pressed) {
        state.setValue(pressed);
    }

    /** A tap: runs the primary action when enabled. */
    public void onTap() {
        if (primaryEnabled) {
            primaryAction.invoke();
        }
    }

    /** A long press: runs the secondary action when enabled. */
    public void onLongPress() {
        if (secondaryEnabled) {
            secondaryAction.invoke();
        }
    }
}
