package unnamed;

/** What the camera card shows: a title and a message. */
public final class CameraUiState {
    public final String title;
    public final String message;

    public CameraUiState(String title, String message) {
        this.title = title;
        this.message = message;
    }
}
