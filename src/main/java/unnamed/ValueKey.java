package unnamed;

/** A marker type the files cast to. */
public interface ValueKey {
}
