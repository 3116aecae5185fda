package unnamed;

/**
 * Alignment functions of spaced arrangements under their short name: kind 1 places the group at
 * the start (offset 0 whatever the free room and the layout direction).
 */
public final class ib implements Function2 {
    public final int kind;

    public ib(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object freeSpace, Object layoutDirection) {
        if (kind != 1) {
            throw new IllegalStateException("ib kind " + kind + " is not written");
        }
        return 0;
    }
}
