package unnamed;

/**
 * A measured piece of layout under its short name, the base of {@link Placeable}: width and
 * height, also read as a and b (kept equal by {@link Placeable#setMeasuredSize}).
 */
public abstract class y41 extends Extent {
    public int a;
    public int b;

    /** The offset from where it appears to where it is placed; none here. */
    public long e;

    /** {@link #placeAt} under its short name. */
    public void e0(long position, float zIndex, r50 layerBlock) {
        placeAt(position, zIndex, layerBlock);
    }
}
