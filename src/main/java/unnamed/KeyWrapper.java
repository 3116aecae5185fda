/*
 * Wraps an ElementKey so that two wrappers are equal exactly when their keys are equal. The hash
 * is derived from the key's hash.
 */
package unnamed;

public final class KeyWrapper implements rr0 {
    public final ElementKey key;

    public KeyWrapper(ElementKey key) {
        this.key = key;
    }

    public final boolean equals(Object obj) {
        if ((obj instanceof KeyWrapper) && this.key.equals(((KeyWrapper) obj).key)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return this.key.hashCode() * 31;
    }
}
