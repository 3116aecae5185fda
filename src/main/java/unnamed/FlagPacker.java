package unnamed;

/** Packs small values into one int, a byte each. */
public final class FlagPacker {
    private FlagPacker() {
    }

    /** first in bits 0-7, second in bits 8-15, third in bits 16-23. */
    public static int pack(int first, int second, int third) {
        return first | second << 8 | third << 16;
    }
}
