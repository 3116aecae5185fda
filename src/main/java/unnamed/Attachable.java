/*
 * A ViewEffect attached to a ToggleHandler3; by default it is enabled, not dismissable and not
 * hoverable.
 */
package unnamed;

public interface Attachable extends ViewEffect {

    void attach(ToggleHandler3 controller);

    default boolean isEnabled() {
        return true;
    }

    default boolean isDismissable() {
        return false;
    }

    default boolean isHoverable() {
        return false;
    }
}
