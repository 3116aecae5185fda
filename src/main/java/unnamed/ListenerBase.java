package unnamed;

/** A modifier node kind that is told about its layout's position; it adds no members. */
public interface ListenerBase {
}
