/*
 * Subtype of BaseImageSource that adds no members.
 */
package unnamed;

public interface ImageSource
extends BaseImageSource {
}
