package unnamed;

/** A progress bar's semantics block (kind 1, the only one callers make): its range info is the progress in 0..1. */
public final class ProgressSemantics implements Function {
    public final CancelSignal progress;

    public ProgressSemantics(int kind, CancelSignal progress) {
        this.progress = progress;
    }

    @Override
    public Object apply(Object builder) {
        ((SemanticsBuilder) builder).set(SemanticsKeys.KEY, new ProgressBarRangeInfo(((Number) progress.invoke()).floatValue(), new FloatRangeFromZero(1f)));
        return Unit.INSTANCE;
    }
}
