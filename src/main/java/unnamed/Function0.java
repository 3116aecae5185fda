package unnamed;

/** A function of no arguments also called as evaluate, which joins the ring of {@link CancelSignal}. */
public interface Function0 extends CancelSignal {
    @Override
    default Object call() {
        return evaluate();
    }

    default Object evaluate() {
        return invoke();
    }
}
