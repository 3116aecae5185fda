/*
 * Holds shared constants; bitMask has only its low 50 bits set, because Math.min(0, 1023) is zero
 * and shifts nothing in.
 */
package unnamed;

public abstract class BitmaskConstants {
    public static final int indexBits = 0;
    public static final long bitMask = (long) Math.min(0, 1023) << 50 | 1125899906842623L;
}
