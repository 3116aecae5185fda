package unnamed;

/** The state of a result that is active (shown and offset). */
public final class ActiveResultState extends ResultState {
}
