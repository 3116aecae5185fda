package unnamed;

/**
 * One animation a transition drives ({@link ItemWrapper#entries}): each frame the transition gives
 * it the play time; it reports when it has reached its target.
 */
public interface BindingKey {
    /** Moves the animation to playTimeNanos, or straight to its end when scaleToEnd is set. */
    void onPlayTimeChanged(long playTimeNanos, boolean scaleToEnd);

    boolean isFinished();
}
