/*
 * Immutable pair of int bounds, validated at construction and compared by value.
 */
package unnamed;

public final class Interval {
    public final int start;
    public final int end;
    
    public Interval(final int start, final int end) {
        this.start = start;
        this.end = end;
        // Requires 0 <= start <= end. (0, 5) and (2, 2) pass, while (-1, 3) and (4, 2) go to
        // Checks.fail; the fields are already assigned by then.
        int startValid = 0;
        if (start >= 0) {
            startValid = 1;
        }
        if (startValid == 0) {
            Checks.fail("negative start index");
        }
        int endValid = 0;
        if (end >= start) {
            endValid = 1;
        }
        if (endValid == 0) {
            Checks.fail("end index greater than start");
        }
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Interval)) {
            return false;
        }
        final Interval interval = (Interval)o;
        return this.start == interval.start && this.end == interval.end;
    }
    
    @Override
    public int hashCode() {
        // The hash is 31 * start + end, so (1, 0) and (0, 31) share the hash 31.
        return Integer.hashCode(this.start) * 31 + Integer.hashCode(this.end);
    }
    
    @Override
    public String toString() {
        return "Interval(start=" + this.start + ", end=" + this.end + ")";
    }
}
