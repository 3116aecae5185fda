/*
 * Adds pointer-input handling to a modifier chain, and holds the shared default result of an empty
 * event list.
 */
package unnamed;

public abstract class PointerInputModifiers {
    public static final SnapshotResult defaultHandler = new SnapshotResult(EmptyList.instance, null);

    public static final OutputFormat pointerInput(OutputFormat modifier, Object key, PointerInputEventHandler handler) {
        // The element is appended after the existing modifier, so it runs after anything already
        // in the chain.
        return modifier.then(new PointerInputElement(key, null, handler, 6));
    }
}
