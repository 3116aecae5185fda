package unnamed;

/** The phases of an enter or exit animation. */
public enum VisibilityPhase {
    PreEnter,
    Visible,
    PostExit
}
