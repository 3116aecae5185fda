/*
 * Holds one boolean flag, fixed when the object is built.
 */
package unnamed;

public final class BooleanWrapper {
    public final boolean enabled;
    
    public BooleanWrapper(final boolean enabled) {
        this.enabled = enabled;
    }
}
