package unnamed;

/** Iterates a channel: hasNext suspends until an element arrives or the channel closes, next hands that element out. */
public interface ElementIterator {
    /** Boolean, or the suspension marker while no element is there yet. */
    Object hasNext(Continuation continuation);

    Object next();
}
