package unnamed;

/** A capability a modifier node can have beside being a node (semantics, focus, key input). */
public interface ViewEffect {
}
