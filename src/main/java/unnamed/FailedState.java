package unnamed;

/** The gallery failed to load; message says why. */
public final class FailedState extends GalleryLoadState {
    public final String message;

    public FailedState(String message) {
        this.message = message;
    }
}
