package unnamed;

/** The state half of a ResultPair (its config half is a ConfigEntry); neither holds members. */
public final class StateEntry {
}
