package unnamed;

/** The camera panel's info bar tap (kind 12) or collapsed info button tap (kind 13): a haptic tick, then onClick. */
public final class ControllerAction implements g50 {
    public final PerfTracker feedback;
    public final g50 onClick;
    public final int kind;

    public ControllerAction(PerfTracker feedback, g50 onClick, int kind) {
        this.feedback = feedback;
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        feedback.perform(9);
        return onClick.call();
    }
}
