package unnamed;

/** A placeable that places what it wraps (Compose's LookaheadCapablePlaceable): the placement flags the wrapping layer hands on. */
public abstract class PlacedLayout extends MeasuredItem {
    /** Set while the layer is placed alone, what it wraps not placed. */
    public boolean shallowPlacing;
    /** Set while it is placed only to read alignment lines. */
    public boolean placingForAlignment;
    /** Whether it was last placed in the motion frame of reference. */
    public boolean placedInMotionFrame;
}
