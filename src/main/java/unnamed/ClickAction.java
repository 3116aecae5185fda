package unnamed;

/**
 * A settings tap. Kinds 4 and 5 open a choice dialog (HDMI resolution, GPS accuracy) by setting its
 * state to shown; kind 2, the about row, gives haptic feedback, counts the tap, shows or hides the
 * about details and closes an open legal page.
 */
public final class ClickAction implements g50 {
    public final PerfTracker feedback;
    public final cw0 state;
    public final MutableCounter taps;
    public final cw0 page;
    public final int kind;

    public ClickAction(cw0 state, int kind) {
        this(null, state, null, null, kind);
    }

    public ClickAction(PerfTracker feedback, cw0 state, MutableCounter taps, cw0 page, int kind) {
        this.feedback = feedback;
        this.state = state;
        this.taps = taps;
        this.page = page;
        this.kind = kind;
    }

    @Override
    public Object call() {
        if (kind == 2) {
            feedback.perform(9);
            taps.setCount(taps.getCount() + 1);
            state.setValue(!((Boolean) state.getValue()));
            page.setValue(null);
        } else {
            state.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
