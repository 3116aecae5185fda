package unnamed;

/** A click that calls the callback it adapts; kind 1 is a status card's tap. */
public final class ClickAdapter implements CancelSignal {
    public final CancelSignal onClick;
    public final int kind;

    public ClickAdapter(CancelSignal onClick, int kind) {
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public Object call() {
        return onClick.call();
    }
}
