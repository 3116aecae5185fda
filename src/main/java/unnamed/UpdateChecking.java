package unnamed;

/** The update dialog while the check runs. */
public final class UpdateChecking implements UpdateState {
    public static final UpdateChecking INSTANCE = new UpdateChecking();

    private UpdateChecking() {
    }
}
