package unnamed;

/** A vertical alignment as a row's policy takes it; every one is a {@link VerticalAlignment}. */
public interface AlignmentKey {
    /** The y of something size high in height. */
    int align(int size, int height);
}
