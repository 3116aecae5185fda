package unnamed;

/** What a composer hands its slot writes to. */
public interface SlotHandler {
}
