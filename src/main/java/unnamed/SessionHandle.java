package unnamed;

/** What a session holds open; release lets it go. */
public interface SessionHandle {
    void release();
}
