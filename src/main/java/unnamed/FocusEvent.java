package unnamed;

/** The interaction emitted when a focusable node gains the focus; its {@link UnfocusEvent} ends it. */
public final class FocusEvent {
}
