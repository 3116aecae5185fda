package unnamed;

/** The value a launch step holds across a suspension. */
public interface LaunchValue {
}
