package unnamed;

/** A PTP string read from a data block: its text and the offset just past it. */
public final class PtpString {
    public final String text;
    public final int nextOffset;

    public PtpString(String text, int nextOffset) {
        this.text = text;
        this.nextOffset = nextOffset;
    }
}
