package unnamed;

/** A subcompose slot's node state: its slot id, content and composition; d asks it to compose again, f a paused composition. */
public final class ij0 {
    public final Object slotId;
    public v50 content;
    public androidx.compose.runtime.Composition composition;
    public boolean d;
    public s31 f;

    public ij0(Object slotId) {
        this.slotId = slotId;
    }
}
