package unnamed;

/**
 * A measured piece of layout under its short name, the base of {@link Placeable}: width and
 * height, also read as a and b (kept equal by {@link Placeable#setMeasuredSize}).
 */
public abstract class y41 {
    public int width;
    public int height;
    public int a;
    public int b;

    public abstract void placeAt(long position, float zIndex, r50 layerBlock);
}
