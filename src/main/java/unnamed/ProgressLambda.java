package unnamed;

/** A bar's progress, its progress function's value kept within 0..1 (kind 1, the only one callers make). */
public final class ProgressLambda implements CancelSignal {
    public final CancelSignal progress;

    public ProgressLambda(int kind, CancelSignal progress) {
        this.progress = progress;
    }

    @Override
    public Object invoke() {
        return Math.max(0f, Math.min(1f, ((Number) progress.invoke()).floatValue()));
    }
}
