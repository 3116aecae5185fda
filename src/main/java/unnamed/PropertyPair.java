package unnamed;

/** The two answers read for one device property: its descriptor and its current value. */
public final class PropertyPair {
    public final PtpResponse descriptor;
    public final PtpResponse value;

    public PropertyPair(PtpResponse descriptor, PtpResponse value) {
        this.descriptor = descriptor;
        this.value = value;
    }
}
