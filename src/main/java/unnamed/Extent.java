package unnamed;

/** A measured piece of layout under another name, the base of {@link y41}: its width and height, placed by placeAt. */
public abstract class Extent {
    public int width;
    public int height;

    public abstract void placeAt(long position, float zIndex, r50 layerBlock);
}
