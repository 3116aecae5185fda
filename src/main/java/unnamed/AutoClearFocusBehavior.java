/*
 * Wraps one int as a value type: equal exactly when the ints match, hashed by the int, printed
 * with the number.
 */
package unnamed;

public final class AutoClearFocusBehavior {

    public final int value;

    public AutoClearFocusBehavior(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof AutoClearFocusBehavior) {
            int otherValue = ((AutoClearFocusBehavior) obj).value;
            return this.value == otherValue;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "AutoClearFocusBehavior(value=" + this.value + ")";
    }
}
