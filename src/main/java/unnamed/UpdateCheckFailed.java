package unnamed;

/** The check failed (no network, the server unreachable or its answer unreadable): the reason to show. */
public final class UpdateCheckFailed implements UpdateState {
    public final String message;

    public UpdateCheckFailed(String message) {
        this.message = message;
    }
}
