package unnamed;

/** The camera panel's quick items (kind 0) or menu (kind 1) toggle: a haptic tick, then the panel's shown state flips. */
public final class PanelToggleAction implements g50 {
    public final PerfTracker feedback;
    public final MutableCell shown;
    public final int kind;

    public PanelToggleAction(PerfTracker feedback, MutableCell shown, int kind) {
        this.feedback = feedback;
        this.shown = shown;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        feedback.perform(9);
        shown.setValue(!(Boolean) shown.getValue());
        return Unit.INSTANCE;
    }
}
