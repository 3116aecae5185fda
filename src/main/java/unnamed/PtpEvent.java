/*
 * Pairs an int type with a byte payload and gives it value semantics: equals and hashCode use the
 * payload's contents through Arrays, not the array reference.
 */
package unnamed;

import java.util.Arrays;

public final class PtpEvent {

    /**
     * 数据包类型
     */
    public final int type;

    /**
     * 数据包负载
     */
    public final byte[] payload;

    public PtpEvent(int type, byte[] payload) {
        this.type = type;
        this.payload = payload;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PtpEvent)) return false;

        PtpEvent that = (PtpEvent) o;

        if (type != that.type) return false;
        return Arrays.equals(payload, that.payload);
    }

    @Override
    public final int hashCode() {
        int result = type;
        // The hash is 31 times the type plus the content hash. A null payload hashes as 0 and is
        // equal to another null payload.
        result = 31 * result + Arrays.hashCode(payload);
        return result;
    }

    @Override
    public final String toString() {
        String payloadStr = Arrays.toString(payload);
        return "PtpIpPacket(type=" + type + ", payload=" + payloadStr + ")";
    }
}
