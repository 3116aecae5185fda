package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewConfiguration;

import java.util.List;

/**
 * The pointer gestures of a combined clickable (kind 1): a first down starts a press; held for the
 * long-press timeout it runs the long-press action (and the up then clicks no more); an up inside
 * the node clicks; a consumed change cancels the press.
 */
public final class KeyInputLookup implements PointerInputEventHandler {
    public final int kind;
    public final KeyEventTracker tracker;

    public KeyInputLookup(int kind, KeyEventTracker tracker) {
        this.kind = kind;
        this.tracker = tracker;
    }

    @Override
    public Object invoke(AliasInterface scope, ContinuationHandle continuation) {
        new Gesture((AwaitPointerEventScope) scope).awaitNext();
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    /** The loop over Main-pass events, resumed by the node at each one. */
    private final class Gesture implements Continuation {
        private final AwaitPointerEventScope scope;
        private final Handler handler = new Handler(Looper.getMainLooper());
        private long pointer = -1;
        private boolean longPressed;
        private final Runnable longPress = () -> {
            CancelSignal action = tracker.onKeyAction;
            if (pointer != -1 && action != null) {
                longPressed = true;
                action.invoke();
            }
        };

        Gesture(AwaitPointerEventScope scope) {
            this.scope = scope;
        }

        void awaitNext() {
            Object event;
            while ((event = scope.awaitPointerEvent(PointerEventPass.Main, this)) != CoroutineSingletons.COROUTINE_SUSPENDED) {
                onEvent((SnapshotResult) event);
            }
        }

        @Override
        public TaskContext getContext() {
            return i00.a;
        }

        @Override
        public void resumeWith(Object result) {
            if (result instanceof Failure) {
                end(true);
                return;
            }
            onEvent((SnapshotResult) result);
            awaitNext();
        }

        private void onEvent(SnapshotResult event) {
            List changes = event.changes;
            if (changes.isEmpty()) {
                return;
            }
            PointerInputState change = (PointerInputState) changes.get(0);
            if (pointer == -1) {
                if (tracker.enabled && change.pressed && !change.previousPressed && !change.isConsumed()) {
                    change.consume();
                    pointer = change.id;
                    longPressed = false;
                    tracker.startPress(change.position, false);
                    handler.postDelayed(longPress, ViewConfiguration.getLongPressTimeout());
                }
                return;
            }
            if (change.id != pointer) {
                return;
            }
            if (change.isConsumed()) {
                end(true);
            } else if (!change.pressed) {
                change.consume();
                boolean click = !longPressed;
                end(false);
                if (click) {
                    tracker.onClick.invoke();
                }
            }
        }

        private void end(boolean cancelled) {
            handler.removeCallbacks(longPress);
            pointer = -1;
            if (cancelled) {
                tracker.resetPress(false);
            } else {
                tracker.releasePress(0L, false);
            }
        }
    }
}
