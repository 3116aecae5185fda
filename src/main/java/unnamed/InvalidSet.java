package unnamed;

/** A set of snapshot ids, as a snapshot holds the ids it must not see. */
public interface InvalidSet {
    boolean get(long id);

    /** The lowest id in the set, or orElse when it is empty. */
    long lowest(long orElse);
}
