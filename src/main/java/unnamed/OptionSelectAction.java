package unnamed;

/** Click action that makes option the value of the selection cell (the tiles of the donation sheet's tab strip). */
public final class OptionSelectAction implements CancelSignal {
    public final int kind;
    public final Object option;
    public final ReadOnlyState cell;

    public OptionSelectAction(int kind, Object option, ReadOnlyState cell) {
        this.kind = kind;
        this.option = option;
        this.cell = cell;
    }

    @Override
    public final Object invoke() {
        ((MutableCell) cell).setValue(option);
        return Unit.instance;
    }
}
