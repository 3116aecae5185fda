package unnamed;

/** The position a launch step holds across a suspension. */
public interface LaunchCursor {
}
