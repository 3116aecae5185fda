package unnamed;

/**
 * A preview listener writing into its cell: kind 0 the value it is given (a status or a frame),
 * kind 1 the time it is called at (a frame's arrival).
 */
public final class CellWriter implements r50 {
    public final MutableCell cell;
    public final int kind;

    public CellWriter(MutableCell cell, int kind) {
        this.cell = cell;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        cell.setValue(kind == 0 ? value : (Object) System.currentTimeMillis());
        return Unit.INSTANCE;
    }
}
