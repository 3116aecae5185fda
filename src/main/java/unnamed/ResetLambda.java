package unnamed;

/** The viewer notice's dismiss (kind 6): empties the cell the notice shows. */
public final class ResetLambda implements Function {
    public final MutableCell cell;
    public final int kind;

    public ResetLambda(MutableCell cell, int kind) {
        this.cell = cell;
        this.kind = kind;
    }

    @Override
    public Object apply(Object ignored) {
        cell.setValue(null);
        return Unit.INSTANCE;
    }
}
