package unnamed;

/**
 * A measured piece of layout under its short name, the base of {@link Placeable}: width and
 * height, also read as a and b (kept equal by {@link Placeable#setMeasuredSize}).
 */
public abstract class y41 extends Extent {
    public int a;
    public int b;
}
