package unnamed;

/** The state a suspended location call keeps across its suspension. */
public interface LocationState {
}
