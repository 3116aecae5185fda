/*
 * Pairs an index with a nullable value; equal when the indexes match and the values pass the
 * null-safe check.
 */
package unnamed;

public final class IndexedValue2 {
    public final int index;
    public final Object value;

    public IndexedValue2(int index, Object value) {
        this.index = index;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IndexedValue2)) {
            return false;
        }
        IndexedValue2 other = (IndexedValue2) obj;
        if (this.index != other.index) {
            return false;
        }
        return DrawHelpers.equalsNullSafe(this.value, other.value);
    }

    @Override
    public final int hashCode() {
        // 31 times the index plus the value's hash, with null counting as 0: index 2 and a null
        // value give 62.
        int hash = Integer.hashCode(this.index) * 31;
        Object value = this.value;
        return hash + (value == null ? 0 : value.hashCode());
    }

    @Override
    public final String toString() {
        return "IndexedValue(index=" + this.index + ", value=" + this.value + ")";
    }
}
