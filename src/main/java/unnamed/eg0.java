package unnamed;

/** An interaction a component reports: press, focus and hover events and their ends. */
public interface eg0 {
}
