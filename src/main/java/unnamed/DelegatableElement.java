package unnamed;

/** A modifier node kind that may be reached through a delegating node; it adds no members. */
public interface DelegatableElement {
}
