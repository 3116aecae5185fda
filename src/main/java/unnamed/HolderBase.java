package unnamed;

/** The base of view holders. */
public abstract class HolderBase {
}
