/*
 * A mutable int box whose toString shows the element and its hash code in hexadecimal.
 */
package unnamed;

public final class IntRef {

    public int element = 0;

    @Override
    public final String toString() {
        int hashCode = this.hashCode();
        AppGlobals.checkRadix(16);
        return "IntRef(element = " + element + ")@" + Integer.toString(hashCode, 16);
    }

}
