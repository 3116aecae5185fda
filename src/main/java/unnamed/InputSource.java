package unnamed;

import java.util.ArrayDeque;
import java.util.NoSuchElementException;
import java.util.concurrent.CancellationException;

/**
 * A buffered channel that a producer sends into and a consumer receives from: a send waits while
 * the buffer is full, a receive waits while it is empty, and the next send resumes a waiting receiver.
 */
public final class InputSource implements ElementChannel {
    public final int capacity;
    private final ArrayDeque<Object> buffer = new ArrayDeque<>();
    private final ArrayDeque<Continuation> receivers = new ArrayDeque<>();
    private final ArrayDeque<Continuation> senders = new ArrayDeque<>();
    private final ArrayDeque<Object> senderElements = new ArrayDeque<>();
    private boolean closed;
    private Throwable closeCause;

    public InputSource(int capacity) {
        this.capacity = capacity;
    }

    @Override
    public Object execute(Continuation continuation, Object element) {
        Continuation receiver;
        synchronized (this) {
            if (closed) {
                throw new IllegalStateException("Channel was closed", closeCause);
            }
            receiver = receivers.poll();
            if (receiver == null) {
                if (buffer.size() < capacity) {
                    buffer.add(element);
                    return Unit.instance;
                }
                senders.add(continuation);
                senderElements.add(element);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
        receiver.resumeWith(element);
        return Unit.instance;
    }

    @Override
    public Object receive(SuspendContinuation continuation) {
        Object result = receiveOrSuspend(continuation);
        ResultUtils.throwOnFailure(result);
        return result;
    }

    /** The element, the suspension marker, or a {@link Failure} when the channel is closed and drained. */

    private Object receiveOrSuspend(Continuation continuation) {
        Object element;
        Continuation sender;
        synchronized (this) {
            // A waiting sender's element moves into the buffer (or straight out when there is none).
            sender = senders.poll();
            Object sent = sender != null ? senderElements.poll() : null;
            if (!buffer.isEmpty()) {
                element = buffer.poll();
                if (sender != null) {
                    buffer.add(sent);
                }
            } else if (sender != null) {
                element = sent;
            } else if (closed) {
                return new Failure(closeCause != null ? closeCause : new NoSuchElementException("Channel was closed"));
            } else {
                receivers.add(continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
        if (sender != null) {
            sender.resumeWith(Unit.instance);
        }
        return element;
    }

    /** The next element without waiting, or null when none is there. */
    @Override
    public synchronized Object tryReceive() {
        if (buffer.isEmpty()) {
            return null;
        }
        Object element = buffer.poll();
        Continuation sender = senders.poll();
        if (sender != null) {
            buffer.add(senderElements.poll());
            sender.resumeWith(Unit.instance);
        }
        return element;
    }

    /** No more sends; waiting receivers get the failure once the buffer is drained. */
    public boolean close(Throwable cause) {
        Continuation[] waiting;
        synchronized (this) {
            if (closed) {
                return false;
            }
            closed = true;
            closeCause = cause;
            waiting = receivers.toArray(new Continuation[0]);
            receivers.clear();
        }
        Failure failure = new Failure(cause != null ? cause : new NoSuchElementException("Channel was closed"));
        for (Continuation receiver : waiting) {
            receiver.resumeWith(failure);
        }
        return true;
    }

    @Override
    public void cancel(CancellationException cause) {
        CancellationException reason = cause != null ? cause : new CancellationException("Channel was cancelled");
        close(reason);
        Continuation[] waiting;
        synchronized (this) {
            buffer.clear();
            waiting = senders.toArray(new Continuation[0]);
            senders.clear();
            senderElements.clear();
        }
        for (Continuation sender : waiting) {
            sender.resumeWith(new Failure(reason));
        }
    }

    @Override
    public ElementIterator iterator() {
        return new ElementIterator() {
            private Object received;

            @Override
            public Object hasNext(Continuation continuation) {
                Object result = receiveOrSuspend(new Continuation() {
                    @Override
                    public TaskContext getContext() {
                        return continuation.getContext();
                    }

                    @Override
                    public void resumeWith(Object element) {
                        continuation.resumeWith(take(element));
                    }
                });
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                Object taken = take(result);
                ResultUtils.throwOnFailure(taken);
                return taken;
            }

            // A closed channel ends the iteration; any other failure is passed on.
            private Object take(Object result) {
                if (result instanceof Failure) {
                    Throwable cause = ((Failure) result).exception;
                    return cause instanceof NoSuchElementException ? (Object) Boolean.FALSE : result;
                }
                received = result;
                return Boolean.TRUE;
            }

            @Override
            public Object next() {
                Object element = received;
                received = null;
                return element;
            }
        };
    }
}
