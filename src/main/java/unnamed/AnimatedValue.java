package unnamed;

/** The state an animate-as-state call returns: the animated value, observed when read; every {@link AnimatableState} is one. */
public interface AnimatedValue extends ReadOnlyState {
}
