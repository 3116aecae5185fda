package unnamed;

/**
 * A clickable node whose pointer gestures go to the node createPointerHandler makes, which adds
 * semantics of its own in fillSemantics, and which is told when it detaches (onPause) and when
 * it is reset for reuse (onResume). Its arguments come in the order (interaction source, shows
 * indication, enabled, role, click).
 */
public abstract class ClickableNodeBase extends PressableNode {
    public ClickableNodeBase(ActorScope interactionSource, boolean showsIndication, boolean enabled, SemanticRole role, CancelSignal onClick) {
        super(interactionSource, enabled, showsIndication, role, onClick);
    }

    public abstract void fillSemantics(ToggleHandler3 semantics);

    public abstract SuspendingPointerInputNode createPointerHandler();

    /** The node detached: work it started for key presses is to stop. */
    public abstract void onPause();

    /** The node was reset for reuse. */
    public abstract void onResume();

    @Override
    public void attach(ToggleHandler3 semantics) {
        super.attach(semantics);
        fillSemantics(semantics);
    }

    @Override
    public FocusTarget getFocusOwner() {
        return createPointerHandler();
    }

    @Override
    public void onDetach() {
        onPause();
        super.onDetach();
    }

    @Override
    public void onReset() {
        onResume();
        super.onReset();
    }
}
