package unnamed;

/** The step a transition is taking: from its initial state to its target state. */
public interface Segment {
    Object initial();

    Object target();
}
