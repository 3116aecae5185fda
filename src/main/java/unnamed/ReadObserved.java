package unnamed;

/** An object whose reads and writes snapshots observe: a state object. */
public interface ReadObserved {
}
