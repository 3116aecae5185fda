package unnamed;

/** A notice the shell shows in its banner until dismissed: its text. */
public final class ErrorInfo {
    public final String message;

    public ErrorInfo(String message) {
        this.message = message;
    }
}
