package unnamed;

/** A no-argument action over a counter cell, by kind: 0 counts one more (a setting dialog's dismissal). */
public final class CounterAction implements CancelSignal {
    public final MutableCounter counter;
    public final int kind;

    public CounterAction(MutableCounter counter, int kind) {
        this.counter = counter;
        this.kind = kind;
    }

    @Override
    public Object fire() {
        counter.setIntValue(counter.getIntValue() + 1);
        return Unit.INSTANCE;
    }
}
