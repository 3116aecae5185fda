package unnamed;

/** Download status once all bytes of the update APK are in: its checks run. */
public final class IdleState implements UpdateStatus {
    public static final IdleState INSTANCE = new IdleState();

    private IdleState() {
    }
}
