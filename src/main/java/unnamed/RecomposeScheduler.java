package unnamed;

/** The platform backing a graphics layer ({@link ComposeRecomposer}) is made with. */
public interface RecomposeScheduler {
}
