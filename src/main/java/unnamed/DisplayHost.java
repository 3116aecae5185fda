/*
 * A MutableCell that can also return a CameraRegistry through getNode.
 */
package unnamed;

public interface DisplayHost extends MutableCell {
    CameraRegistry getNode();
}
