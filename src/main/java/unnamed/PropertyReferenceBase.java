/*
 * Base for property references that compare, hash and print themselves by owner, name, signature
 * and receiver. The reflected counterpart is built by createReflected and cached in the inherited
 * reflected field. Both equals, when given another kind of TrackedNode, and toString go through
 * that cached object.
 */
package unnamed;

public abstract class PropertyReferenceBase extends CallableImpl implements TrackedNode {
    public final boolean reflectionUnavailable;

    public PropertyReferenceBase(Object receiver, Class owner, String name, String signature, int flags) {
        // Only bit 0 of flags reaches the superclass, as a boolean. For example, flags 3 passes
        // true and flags 2 passes false.
        super(receiver, owner, name, signature, (flags & 1) == 1);
        this.reflectionUnavailable = false;
    }

    public final Reflectable getReflected() {
        if (this.reflectionUnavailable) {
            return this;
        }
        // The first call builds the reflected object and stores it; later calls return the stored
        // one.
        Reflectable reflectable = this.reflected;
        if (reflectable != null) {
            return reflectable;
        }
        Reflectable createReflected = createReflected();
        this.reflected = createReflected;
        return createReflected;
    }

    @Override
    public final boolean equals(Object other) {
        if (other != this) {
            if (other instanceof PropertyReferenceBase) {
                PropertyReferenceBase propertyReferenceBase = (PropertyReferenceBase) other;
                if (!getOwner().equals(propertyReferenceBase.getOwner()) || !this.name.equals(propertyReferenceBase.name) || !this.signature.equals(propertyReferenceBase.signature) || !DrawHelpers.equalsNullSafe(this.receiver, propertyReferenceBase.receiver)) {
                    return false;
                }
            } else if (other instanceof TrackedNode) {
                // A TrackedNode of another kind counts as equal when it equals this reference's
                // reflected object.
                return other.equals(getReflected());
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Receiver is left out of the hash. This keeps it consistent with equals, since equal
        // references already share owner, name and signature.
        return this.signature.hashCode() + StringFormatter.hashStep(this.name, getOwner().hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        Reflectable reflected = getReflected();
        // Falls back to the fixed text only when reflection yields this same object.
        if (reflected != this) {
            return reflected.toString();
        }
        return StringFormatter.appendToString(new StringBuilder("property "), this.name, " (Kotlin reflection is not available)");
    }
}
