package unnamed;

/** The numbers an animation moves: a fixed count of floats, read and written by index. */
public abstract class AnimationVector {
    public abstract float get(int index);

    public abstract void set(int index, float value);

    public abstract int getSize();

    /** Sets every number to zero. */
    public abstract void reset();

    /** A new vector of the same size, all zero. */
    public abstract AnimationVector newVector();
}
