package unnamed;

/** A column's alignment across (a horizontal alignment) under its short name; every {@link AlignmentVertical} is one. */
public interface jf {
}
