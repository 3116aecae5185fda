package unnamed;

/** A tag passed along with a nested composition (not kept). */
public interface ExtraTag {
}
