package unnamed;

/** What shown content hangs on: a transition's target state ({@link ItemWrapper} is one). */
public interface RootOwner {
    Object getTargetState();
}
