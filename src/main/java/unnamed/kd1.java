package unnamed;

/** What keeps the saved state of content under a key while the key stays composed (Compose's SaveableStateHolder). */
public interface kd1 {
    /** Composes content with the state saved for key. */
    void b(Object key, Function2 content, cq composer, int changed);
}
