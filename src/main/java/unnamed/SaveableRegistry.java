package unnamed;

/**
 * A saveable state holder: Content shows a keyed piece of content whose saveable state is kept
 * under its key; performSave (a registry's getAll) gives the saved state of every key.
 */
public interface SaveableRegistry extends EntryRegistry {
    void Content(Object key, ComposableLambda content, Composer composer, int changed);
}
