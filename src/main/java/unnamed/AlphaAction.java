package unnamed;

/** Whether an animated content item, leaving with exit, may go (kind 2): its current and target phases are both PostExit. */
public final class AlphaAction implements Function2 {
    public final int kind;
    public final AlphaBuilder exit;

    public AlphaAction(int kind, AlphaBuilder exit) {
        this.kind = kind;
        this.exit = exit;
    }

    @Override
    public Object invoke(Object current, Object target) {
        return current == VisibilityPhase.PostExit && target == VisibilityPhase.PostExit;
    }
}
