package unnamed;

import java.util.Map;

/**
 * A saveable state holder: Content shows a keyed piece of content whose saveable state is kept
 * under its key; performSave gives the saved state of every key.
 */
public interface SaveableRegistry {
    void Content(Object key, ComposableLambda content, Composer composer, int changed);

    Map performSave();
}
