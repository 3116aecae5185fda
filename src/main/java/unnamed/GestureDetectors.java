package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewConfiguration;

/** Gesture detection over a pointer input scope: presses, taps and long presses handed to a gesture block. */
public final class GestureDetectors {
    private GestureDetectors() {
    }

    /**
     * Runs until the node goes: a first down presses the block; held for the long-press timeout it
     * long-presses (the up then taps no more); an up taps; a consumed change cancels the press.
     */
    public static Object detectGestures(AliasInterface scope, PointerGestureBlock block, Object unused, ContinuationHandle continuation, int defaults) {
        new Loop((AwaitPointerEventScope) scope, block).awaitNext();
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    /** The loop over Main-pass events, resumed by the node at each one. */
    private static final class Loop implements Continuation {
        private final AwaitPointerEventScope scope;
        private final PointerGestureBlock block;
        private final Handler handler = new Handler(Looper.getMainLooper());
        private long pointer = -1;
        private boolean longPressed;
        private final Runnable longPress = this::onLongPress;

        Loop(AwaitPointerEventScope scope, PointerGestureBlock block) {
            this.scope = scope;
            this.block = block;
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
                end();
                return;
            }
            onEvent((SnapshotResult) result);
            awaitNext();
        }

        private void onLongPress() {
            if (pointer != -1) {
                longPressed = true;
                block.onLongPress();
            }
        }

        private void onEvent(SnapshotResult event) {
            if (event.changes.isEmpty()) {
                return;
            }
            PointerInputState change = (PointerInputState) event.changes.get(0);
            if (pointer == -1) {
                if (change.pressed && !change.previousPressed && !change.isConsumed()) {
                    change.consume();
                    pointer = change.id;
                    longPressed = false;
                    block.onPress(true);
                    handler.postDelayed(longPress, ViewConfiguration.getLongPressTimeout());
                }
            } else if (change.id == pointer && (change.isConsumed() || !change.pressed)) {
                boolean tap = !change.isConsumed() && !longPressed;
                change.consume();
                end();
                if (tap) {
                    block.onTap();
                }
            }
        }

        private void end() {
            handler.removeCallbacks(longPress);
            pointer = -1;
            block.onPress(false);
        }
    }
}
