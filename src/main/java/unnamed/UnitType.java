package unnamed;

/** The type of a TextUnit, kept in bits 32 to 39 of the packed unit: unspecified, sp or em. */
public enum UnitType {
    UNSPECIFIED(0L),
    SP(0x100000000L),
    EM(0x200000000L);

    public final long bits;

    UnitType(long bits) {
        this.bits = bits;
    }
}
