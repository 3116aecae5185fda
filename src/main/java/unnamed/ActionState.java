package unnamed;

/** Where an action that runs as a job stands; a cancel puts it back to IDLE. */
public enum ActionState {
    IDLE
}
