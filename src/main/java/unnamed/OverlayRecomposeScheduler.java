package unnamed;

/** The layer backing used when view-backed layers fail: layers kept in an overlay container view. */
public final class OverlayRecomposeScheduler implements RecomposeScheduler {
    public final OverlayContainer container;

    public OverlayRecomposeScheduler(OverlayContainer container) {
        this.container = container;
    }
}
