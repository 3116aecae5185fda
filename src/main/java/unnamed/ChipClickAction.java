package unnamed;

/** A setting tile's tap (kind 0): hands the tile's setting to the callback, which opens or closes its choices. */
public final class ChipClickAction implements CancelSignal {
    public final Function callback;
    public final Object item;
    public final int kind;

    public ChipClickAction(Function callback, Object item, int kind) {
        this.callback = callback;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object run() {
        return callback.apply(item);
    }
}
