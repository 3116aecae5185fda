package unnamed;

/** Two-argument functions under one short name; kind 1 saves a packed int pair (ie1.o) as its packed long. */
public final class ar1 implements Function2 {
    public final int kind;

    public ar1(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object value) {
        if (kind != 1) {
            throw new IllegalStateException("ar1 kind " + kind);
        }
        return ((PackedIntPair) value).packedValue;
    }
}
