package unnamed;

/**
 * Reads and writes TIFF unsigned 16- and 32-bit integers in the file's byte order ("II" little
 * endian, "MM" big endian).
 */
public final class TiffByteOrder {
    public final boolean littleEndian;

    public TiffByteOrder(boolean littleEndian) {
        this.littleEndian = littleEndian;
    }

    /** The low 16 bits of value as two bytes. */
    public final byte[] encodeUint16(int value) {
        byte low = (byte) value;
        byte high = (byte) (value >> 8);
        return this.littleEndian ? new byte[]{low, high} : new byte[]{high, low};
    }

    /** The low 32 bits of value as four bytes. */
    public final byte[] encodeUint32(long value) {
        byte[] bytes = new byte[4];
        for (int i = 0; i < 4; i++) {
            bytes[this.littleEndian ? i : 3 - i] = (byte) (value >> (8 * i));
        }
        return bytes;
    }

    /** The unsigned 16-bit value at offset of bytes. */
    public final int decodeUint16(int offset, byte[] bytes) {
        int first = bytes[offset] & 0xFF;
        int second = bytes[offset + 1] & 0xFF;
        return this.littleEndian ? first | (second << 8) : (first << 8) | second;
    }

    /** The unsigned 32-bit value at offset of bytes. */
    public final long decodeUint32(int offset, byte[] bytes) {
        long value = 0L;
        for (int i = 0; i < 4; i++) {
            long b = bytes[offset + (this.littleEndian ? 3 - i : i)] & 0xFFL;
            value = (value << 8) | b;
        }
        return value;
    }
}
