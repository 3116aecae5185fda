package unnamed;

/** The interaction that cancels a press: carries the press (a TimestampHolder) it ends, as ViewStateHolder does for a release. */
public final class CancelStateHolder implements PreviewContentMarker {
    public final TimestampHolder state;

    public CancelStateHolder(TimestampHolder timestampHolder) {
        this.state = timestampHolder;
    }
}
