package unnamed;

/** A state object a derived state depends on, {@link ReadObserved} under another name. */
public interface TrackedState extends ReadObserved {
}
