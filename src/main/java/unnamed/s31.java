package unnamed;

/** A slot's composition paused part way (Compose's PausedComposition); compositions here never pause. */
public interface s31 {
}
