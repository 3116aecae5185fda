package unnamed;

/**
 * A key paired with its value; kind tells which pairing made it.
 */
public final class oq0 {
    public final int kind;
    public final Object key;
    public final Object value;

    public oq0(int kind, Object key, Object value) {
        this.kind = kind;
        this.key = key;
        this.value = value;
    }
}
