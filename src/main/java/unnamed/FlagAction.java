/*
 * Bundles two small actions behind one invoke, chosen by kind. Kind 0 returns true only when flag
 * is false and the queue holds at least one item. Kind 1 passes the negated flag to the function
 * and returns Unit.
 */
package unnamed;

public final class FlagAction implements CancelSignal {

    public final Object target;
    public final boolean flag;
    public final int kind;

    public FlagAction(Queue queue, boolean value) {
        this.kind = 0;
        this.flag = value;
        this.target = queue;
    }

    public FlagAction(Function function, boolean value) {
        this.kind = 1;
        this.target = function;
        this.flag = value;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return !flag && ((Queue) target).size() >= 1;
            default:
                ((Function) target).apply(!flag);
                return Unit.instance;
        }
    }
}
