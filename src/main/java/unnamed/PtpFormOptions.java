/*
 * Value object for a set of allowed options: a list of values plus optional minimum, maximum and
 * step bounds, each of which may be null. equals, hashCode and toString all cover the same four
 * fields in the same order.
 */
package unnamed;

import java.util.List;

public final class PtpFormOptions {
    public final List<Object> values;
    public final Long rangeMin;
    public final Long rangeMax;
    public final Long rangeStep;

    /**
     * Each set bit of i replaces an argument with its default. Bit 1 swaps the list for k00.a, and
     * bits 2, 4 and 8 null the minimum, maximum and step. With i = 6 the list and step are kept
     * and both bounds become null.
     */
    public PtpFormOptions(List list, Long l, Long l2, Long l3, int i) {
        this((i & 1) != 0 ? k00.a : list, (i & 2) != 0 ? null : l, (i & 4) != 0 ? null : l2, (i & 8) != 0 ? null : l3);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PtpFormOptions)) {
            return false;
        }
        PtpFormOptions ptpFormOptions = (PtpFormOptions) obj;
        if (!DrawHelpers.areEqual(this.values, ptpFormOptions.values) || !DrawHelpers.areEqual(this.rangeMin, ptpFormOptions.rangeMin) || !DrawHelpers.areEqual(this.rangeMax, ptpFormOptions.rangeMax) || !DrawHelpers.areEqual(this.rangeStep, ptpFormOptions.rangeStep)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // values is hashed without a null check, so it must not be null. Each absent bound
        // contributes 0 before the next multiply by 31.
        int hashCode = this.values.hashCode() * 31;
        Long l = this.rangeMin;
        int i = 0;
        int hashCode2 = (hashCode + (l == null ? 0 : l.hashCode())) * 31;
        Long l2 = this.rangeMax;
        int hashCode3 = (hashCode2 + (l2 == null ? 0 : l2.hashCode())) * 31;
        Long l3 = this.rangeStep;
        if (l3 != null) {
            i = l3.hashCode();
        }
        return hashCode3 + i;
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("PtpFormOptions(values=");
        sb.append(this.values);
        sb.append(", rangeMin=");
        sb.append(this.rangeMin);
        sb.append(", rangeMax=");
        sb.append(this.rangeMax);
        sb.append(", rangeStep=");
        sb.append(this.rangeStep);
        sb.append(')');
        return sb.toString();
    }

    public PtpFormOptions(List<Object> list, Long l, Long l2, Long l3) {
        this.values = list;
        this.rangeMin = l;
        this.rangeMax = l2;
        this.rangeStep = l3;
    }
}
