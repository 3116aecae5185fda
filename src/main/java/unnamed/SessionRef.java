package unnamed;

/** A session a {@link SessionState2} node refers to once something assigns it. */
public class SessionRef {
}
