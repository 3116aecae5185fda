package unnamed;

/**
 * Plain mutable record; every field is public and set without checks here.
 */
public final class SessionState {

    public Object value;
    public Function2 callback;
    public OwnerRef owner;

    public boolean isDone;
    public boolean isCancelled;

    public PendingQueue pending;
    public MutableState result;
    public boolean isClosed;

    /** Whether the session must be brought up to date. */
    public boolean needsUpdate;
    /** Whether the session is kept when it leaves. */
    public State retained;
    /** What the session holds open. */
    public SessionHandle handle;
}
