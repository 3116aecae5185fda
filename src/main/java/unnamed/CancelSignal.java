package unnamed;

/**
 * A function of no arguments. Its implementations name the call invoke, run, get, fire or call;
 * each name calls the next in that ring, so the one an implementation writes answers all of them.
 */
public interface CancelSignal extends ClickHandler {
    @Override
    default Object call() {
        return invoke();
    }

    default Object invoke() {
        return run();
    }

    default Object run() {
        return get();
    }

    default Object get() {
        return fire();
    }

    default Object fire() {
        return call();
    }
}
