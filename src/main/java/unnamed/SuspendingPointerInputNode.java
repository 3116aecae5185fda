package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

/**
 * The node of a pointer input modifier: on the first event it starts its handler as a suspend
 * function with itself as the scope; a handler waiting in awaitPointerEvent is resumed, at once
 * and on the dispatching thread, when an event reaches the node in the pass it waits for.
 * Detaching the node or an element with other keys or handler cancels the run; the next event
 * starts it again.
 */
public final class SuspendingPointerInputNode extends ModifierNode implements PointerInputModifierNode, AliasInterface, AwaitPointerEventScope, FocusTarget {
    public PointerInputEventHandler handler;
    public SnapshotResult currentEvent = PointerInputModifiers.defaultHandler;
    public long boundsSize;
    private boolean started;
    private final List<PointerEventPass> awaitingPasses = new ArrayList<>();
    private final List<Continuation> awaiters = new ArrayList<>();

    public SuspendingPointerInputNode(PointerInputEventHandler handler) {
        this.handler = handler;
    }

    /** The node of a pointer input modifier with keys key1 and key2 (its element compares them). */
    public SuspendingPointerInputNode(Object key1, Object key2, PointerInputEventHandler handler) {
        this(handler);
    }

    /** Takes a new handler (or the same under new keys): the running one is cancelled. */
    public void setHandler(PointerInputEventHandler handler) {
        this.handler = handler;
        resetPointerInputHandler();
    }

    @Override
    public void onPointerEvent(SnapshotResult event, LoadState2 pass, long bounds) {
        boundsSize = bounds;
        currentEvent = event;
        if (!started) {
            started = true;
            handler.invoke(this, new HandlerCompletion());
        }
        List<Continuation> resumed = new ArrayList<>();
        for (int i = awaiters.size() - 1; i >= 0; i--) {
            if (awaitingPasses.get(i) == pass) {
                resumed.add(0, awaiters.remove(i));
                awaitingPasses.remove(i);
            }
        }
        for (Continuation continuation : resumed) {
            continuation.resumeWith(event);
        }
    }

    /** Sends the last event again with every pointer lifted and consumed, through all three passes. */
    @Override
    public void onCancelPointerInput() {
        List changes = currentEvent.changes;
        if (changes.isEmpty()) {
            return;
        }
        List<PointerInputState> cancelled = new ArrayList<>();
        for (Object each : changes) {
            PointerInputState change = (PointerInputState) each;
            cancelled.add(new PointerInputState(change.id, change.uptime, change.position, false, change.pressure, change.uptime,
                    change.position, change.pressed, true, change.type, 0L));
        }
        SnapshotResult cancel = new SnapshotResult(cancelled, null);
        for (LoadState2 pass : LoadState2.values()) {
            onPointerEvent(cancel, pass, boundsSize);
        }
        currentEvent = PointerInputModifiers.defaultHandler;
    }

    /** Cancels the running handler: every wait ends with a CancellationException. */
    public void resetPointerInputHandler() {
        started = false;
        List<Continuation> cancelled = new ArrayList<>(awaiters);
        awaiters.clear();
        awaitingPasses.clear();
        for (Continuation continuation : cancelled) {
            continuation.resumeWith(new Failure(new CancellationException("Pointer input was reset")));
        }
    }

    @Override
    public void onDetach() {
        resetPointerInputHandler();
        super.onDetach();
    }

    @Override
    public SnapshotResult getCurrentEvent() {
        return currentEvent;
    }

    @Override
    public long getSize() {
        return boundsSize;
    }

    @Override
    public SuspendingPointerInputNode getNode() {
        return this;
    }

    @Override
    public long getExtendedTouchPadding() {
        long touchTargetSize = ((TouchConfig) AnimationFactory.currentValueOf(this, LocalProvider.viewConfiguration)).minTouchTargetSize();
        long scaledSize = ColorMath.requireLayoutNode(this).density.toSize(touchTargetSize);
        float extraX = Math.max(0f, Float.intBitsToFloat((int) (scaledSize >> 32)) - (int) (boundsSize >> 32)) / 2f;
        float extraY = Math.max(0f, Float.intBitsToFloat((int) scaledSize) - (int) boundsSize) / 2f;
        return DrawScope.packFloats(extraX, extraY);
    }

    @Override
    public Object awaitPointerEvent(PointerEventPass pass, Continuation continuation) {
        awaitingPasses.add(pass);
        awaiters.add(continuation);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public float getDensity() {
        return layoutNode == null ? 1f : layoutNode.getDensity();
    }

    @Override
    public float getFontScale() {
        return layoutNode == null ? 1f : layoutNode.getFontScale();
    }

    /** Where the handler's run ends: a cancellation is its normal end, any other failure is thrown. */
    private static final class HandlerCompletion implements ContinuationHandle {
        @Override
        public TaskContext getContext() {
            return i00.a;
        }

        @Override
        public void resumeWith(Object result) {
            if (result instanceof Failure && !(((Failure) result).exception instanceof CancellationException)) {
                ResultUtils.throwOnFailure(result);
            }
        }
    }

    /** Ends the handler's waits for events with cause (a timeout); the handler goes on running. */
    public void failAwaits(Throwable cause) {
        List<Continuation> failed = new ArrayList<>(awaiters);
        awaiters.clear();
        awaitingPasses.clear();
        for (Continuation continuation : failed) {
            continuation.resumeWith(new Failure(cause));
        }
    }
}
