package unnamed;

/** A tap on the settings rail's setting (kind 10): a haptic tick, the panel leaves the right rail, and the setting opens, or closes when it was open. */
public final class LambdaHolder implements r50 {
    public final PerfTracker feedback;
    public final MutableCell railPosition;
    public final MutableCell opened;
    public final int kind;

    public LambdaHolder(PerfTracker feedback, MutableCell railPosition, MutableCell opened, int kind) {
        this.feedback = feedback;
        this.railPosition = railPosition;
        this.opened = opened;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object setting) {
        feedback.perform(9);
        railPosition.setValue(null);
        opened.setValue(opened.getValue() == setting ? null : setting);
        return Unit.INSTANCE;
    }
}
