package unnamed;

/** The interaction emitted when a focusable node loses the focus it gained with focus. */
public final class UnfocusEvent {
    public final FocusEvent focus;

    public UnfocusEvent(FocusEvent focus) {
        this.focus = focus;
    }
}
