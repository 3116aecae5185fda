package unnamed;

/**
 * Supertype of ImageSource. No file calls a member through either name, so it declares none.
 */
public interface BaseImageSource {
}
