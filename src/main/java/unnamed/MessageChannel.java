/*
 * A channel contract for sending an element, trying a send, and closing with a cause.
 */
package unnamed;

public interface MessageChannel extends Continuation
{
    SendToken trySend(final Object element, final FlowCollector collector);
    
    boolean close(final Throwable cause);
    
    void send(final Object element);
}
