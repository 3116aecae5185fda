/*
 * Wraps a PointerInputState in a RefBase.
 */
package unnamed;

public final class WrappedRef extends RefBase {
    public final PointerInputState source;

    public WrappedRef(PointerInputState pointerInputState) {
        this.source = pointerInputState;
    }
}
