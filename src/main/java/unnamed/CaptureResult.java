package unnamed;

/** What a {@link Transport} resolves for a capture configuration: the value it found. */
public final class CaptureResult {
    public final Object value;

    public CaptureResult(Object value) {
        this.value = value;
    }
}
