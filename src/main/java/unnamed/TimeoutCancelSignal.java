package unnamed;

/**
 * The PTP/IP downloader's cancel check as its download steps poll it: the queue's own check,
 * asked again each time. The kind names the step it was made for (direct or partial read, first
 * or refreshed handle); every kind asks the same.
 */
public final class TimeoutCancelSignal implements CancelSignal {
    public final kotlin.jvm.functions.Function0 canceled;
    public final int kind;

    public TimeoutCancelSignal(kotlin.jvm.functions.Function0 canceled, int kind) {
        this.canceled = canceled;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return ObjectDownloader.isCancelled(canceled);
    }
}
