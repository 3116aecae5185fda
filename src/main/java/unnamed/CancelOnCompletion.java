/*
 * A job element that reports itself inactive and, when cancelled, forwards the cancellation cause
 * to the held handler function.
 */
package unnamed;

public final class CancelOnCompletion extends AbstractJobElement {

    public final Function handler;

    public CancelOnCompletion(Function handler) {
        this.handler = handler;
    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public void onCancelled(Throwable cause) {
        this.handler.apply(cause);
    }
}
