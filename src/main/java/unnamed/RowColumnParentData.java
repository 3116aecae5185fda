/*
 * Mutable layout data with a weight and a fill flag, compared by value.
 */
package unnamed;

public final class RowColumnParentData {
    public float weight;
    public boolean fill;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RowColumnParentData)) {
            return false;
        }
        RowColumnParentData rowColumnParentData = (RowColumnParentData) obj;
        // Float.compare makes NaN equal NaN and keeps 0.0 and -0.0 distinct, unlike ==.
        return Float.compare(this.weight, rowColumnParentData.weight) == 0 && this.fill == rowColumnParentData.fill;
    }

    public final int hashCode() {
        return StringFormatter.hashBoolean(Float.hashCode(this.weight) * 31, 961, this.fill);
    }

    public final String toString() {
        // crossAxisAlignment and flowLayoutData are printed as a fixed null; they are not fields
        // of this class.
        return "RowColumnParentData(weight=" + this.weight + ", fill=" + this.fill + ", crossAxisAlignment=null, flowLayoutData=null)";
    }
}
