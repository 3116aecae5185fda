/*
 * Captures the arguments for LoadingIndicators.drawBar and replays them when called as a
 * two-argument callback. It casts the first argument to Composer and passes updateChangedFlags(1)
 * as the flags.
 */
package unnamed;

public final class ProgressIndicatorLambda implements v50 {
    public final CancelSignal content;
    public final OutputFormat modifier;
    public final long startTime;
    public final long endTime;
    public final int count;
    public final float fraction;
    public final Function onFinish;

    public ProgressIndicatorLambda(CancelSignal cancelSignal, OutputFormat modifier, long l, long l2, int n, float f, Function function, int n2) {
        this.content = cancelSignal;
        this.modifier = modifier;
        this.startTime = l;
        this.endTime = l2;
        this.count = n;
        this.fraction = f;
        this.onFinish = function;
    }

    @Override
    public final Object d(Object object, Object object2) {
        ((Integer)object2).getClass();
        int n = MediaStoreHelper.updateChangedFlags(1);
        LoadingIndicators.drawBar(this.content, this.modifier, this.startTime, this.endTime, this.count, this.fraction, this.onFinish, (Composer)object, n);
        return eu1.a;
    }
}
