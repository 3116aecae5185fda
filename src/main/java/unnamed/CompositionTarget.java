package unnamed;

/** A composition, as a recompose scope's end hook is handed it (Compose's Composition). */
public interface CompositionTarget {
}
