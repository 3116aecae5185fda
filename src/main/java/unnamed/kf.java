package unnamed;

/** A row's alignment across (a vertical alignment) under its short name; every {@link VerticalAlignment} is one. */
public interface kf {
}
