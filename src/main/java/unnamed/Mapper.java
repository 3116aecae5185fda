package unnamed;

/**
 * One-argument lambdas picked by kind. Written so far: 28 tells whether the value is null (with a
 * filterNot sequence it drops the nulls).
 */
public final class Mapper implements Function1 {
    public final int kind;

    public Mapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 28:
                return argument == null;
            default:
                throw new UnsupportedOperationException("Mapper kind " + this.kind);
        }
    }
}
