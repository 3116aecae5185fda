package unnamed;

import java.util.Objects;

/** The element of a pointer input modifier: two keys and the handler; an element differing in any restarts the handler. */
public final class PointerInputElement extends ModifierElement {
    public final Object key1;
    public final Object key2;
    public final PointerInputEventHandler handler;

    public PointerInputElement(Object key1, Object key2, PointerInputEventHandler handler, int defaults) {
        this.key1 = key1;
        this.key2 = key2;
        this.handler = handler;
    }

    @Override
    public ModifierNode create() {
        return new SuspendingPointerInputNode(handler);
    }

    @Override
    public void update(ModifierNode node) {
        ((SuspendingPointerInputNode) node).setHandler(handler);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PointerInputElement)) {
            return false;
        }
        PointerInputElement element = (PointerInputElement) other;
        return Objects.equals(key1, element.key1) && Objects.equals(key2, element.key2) && handler == element.handler;
    }

    @Override
    public int hashCode() {
        return Objects.hash(key1, key2, System.identityHashCode(handler));
    }
}
