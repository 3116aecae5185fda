package unnamed;

import java.util.List;

/** One pointer event as the platform delivered it: the data of each of its pointers (t51), in b. */
public final class PointerInputEvent {
    public final List b;

    public PointerInputEvent(List b) {
        this.b = b;
    }
}
