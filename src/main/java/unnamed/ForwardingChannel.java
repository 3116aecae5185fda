/*
 * Wraps a continuation with its own TaskContext: values pushed are passed straight to the
 * delegate, while the context comes from this wrapper.
 */
package unnamed;

public final class ForwardingChannel implements Continuation, CallFrame {
    public final Continuation delegate;
    public final TaskContext info;

    public ForwardingChannel(Continuation delegate, TaskContext modifier) {
        this.delegate = delegate;
        this.info = modifier;
    }

    @Override
    public final CallFrame getRelay() {
        Continuation delegate = this.delegate;
        if (delegate instanceof CallFrame) {
            return (CallFrame) delegate;
        }
        return null;
    }

    @Override
    public final TaskContext getInfo() {
        return this.info;
    }

    @Override
    public final void push(Object obj) {
        this.delegate.push(obj);
    }
}
