package unnamed;

/** A text style as createTextStyle builds it: its kind, spec, value and label; the other arguments are left unset there. */
public final class t71 {
    public final xh kind;
    public final ts1 spec;
    public final Object value;
    public final String label;

    public t71(boolean unused, xh kind, ts1 spec, Object value, int unusedInt, Object unused1, Object unused2, Object unused3, Object unused4, String label, int unusedFlags) {
        this.kind = kind;
        this.spec = spec;
        this.value = value;
        this.label = label;
    }
}
