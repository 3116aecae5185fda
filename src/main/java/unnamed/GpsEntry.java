package unnamed;

import java.util.Arrays;

/**
 * One tag entry whose value is kept as raw bytes next to its declared type and element count.
 */
public final class GpsEntry {
    public final long count;
    public final int tag;
    public final int type;
    public final byte[] valueBytes;

    public GpsEntry(int tag, int type, long count, byte[] valueBytes) {
        this.tag = tag;
        this.type = type;
        this.count = count;
        this.valueBytes = valueBytes;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GpsEntry)) {
            return false;
        }
        GpsEntry gpsEntry = (GpsEntry) other;
        // Array contents are compared, so two entries with equal byte contents in
        // distinct arrays are equal, matching hashCode which hashes the contents.
        return this.tag == gpsEntry.tag && this.type == gpsEntry.type && this.count == gpsEntry.count && Arrays.equals(this.valueBytes, gpsEntry.valueBytes);
    }

    public final int hashCode() {
        int hashCode = LayoutHelper.combineHash(this.type, Integer.hashCode(this.tag) * 31, 31);
        int hashCode2 = LayoutHelper.combineLongHash(this.count, hashCode, 31);
        return Arrays.hashCode(this.valueBytes) + hashCode2;
    }

    public final String toString() {
        int i = this.tag;
        int i2 = this.type;
        long j = this.count;
        String arrays = Arrays.toString(this.valueBytes);
        StringBuilder sb = LayoutHelper.describeFields("GpsEntry(tag=", i, ", type=", i2, ", count=");
        sb.append(j);
        sb.append(", valueBytes=");
        sb.append(arrays);
        sb.append(")");
        return sb.toString();
    }
}
