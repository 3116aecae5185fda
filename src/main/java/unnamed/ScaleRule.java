package unnamed;

/** How content of one size is scaled into another (Compose's ContentScale): the scale factors packed as two floats, x high. */
public interface ScaleRule {
    long calculateScale(long fromSize, long forSize);
}
