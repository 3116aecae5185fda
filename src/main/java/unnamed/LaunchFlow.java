package unnamed;

/** The flow a launch step holds across a suspension. */
public interface LaunchFlow {
}
