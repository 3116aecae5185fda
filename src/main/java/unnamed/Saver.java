package unnamed;

/** Turns a value into something a saved-state bundle holds (resolveValue, in a save scope) and back (resolve) (Compose's Saver). */
public interface Saver {
    Object resolveValue(SaveScope scope, Object value);

    Object resolve(Object saved);
}
