package unnamed;

/** The state of a navigation input: IDLE when no gesture of it is in progress. */
public enum InputState {
    IDLE
}
