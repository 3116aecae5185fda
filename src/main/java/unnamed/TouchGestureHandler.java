/*
 * Turns pointer input into clicks. On the Main pass, a first down is consumed, stored in
 * activeGesture and starts a press. While a gesture is active, a consumed change or one outside
 * the bounds widened to the minimum touch target cancels it. Once every change passes
 * ViewUtils.isHiddenAndVisible, the first change is consumed, the press is released and onClick
 * runs. On the Final pass, a change consumed by someone else cancels the gesture. A key up also
 * invokes onClick.
 */
package unnamed;

import android.view.KeyEvent;

import java.util.List;

public class TouchGestureHandler extends PressableNode {
    public PointerInputState activeGesture;

    public TouchGestureHandler(ActorScope actorScope, boolean enabled, boolean bounded, SemanticRole role, CancelSignal cancelSignal) {
        super(actorScope, enabled, bounded, role, cancelSignal);
    }

    @Override
    public final void onPointerEvent(SnapshotResult snapshotResult, LoadState2 loadState2, long size) {
        super.onPointerEvent(snapshotResult, loadState2, size);
        if (loadState2 == LoadState2.Main) {
            PointerInputState pointerInputState = this.activeGesture;
            if (pointerInputState != null) {
                List list = snapshotResult.changes;
                int count = list.size();
                for (int i = 0; i < count; i++) {
                    // The first change that fails this check switches to the cancel check below,
                    // and the method returns whatever that check finds. Only when every change
                    // passes does the click complete.
                    if (!ViewUtils.isHiddenAndVisible((PointerInputState) list.get(i))) {
                        long touchTargetSize = ((TouchConfig) AnimationFactory.currentValueOf(this, LocalProvider.viewConfiguration)).minTouchTargetSize();
                        long scaledSize = ColorMath.requireLayoutNode(this).density.toSize(touchTargetSize);
                        // half of the amount by which the touch target exceeds the node on each axis
                        float extraX = Math.max(0.0f, Float.intBitsToFloat((int) (scaledSize >> 32)) - (int) (size >> 32)) / 2.0f;
                        float extraY = Math.max(0.0f, Float.intBitsToFloat((int) (scaledSize & 0xffffffffL)) - (int) (size & 0xffffffffL)) / 2.0f;
                        long extraTouchArea = (long) Float.floatToRawIntBits(extraX) << 32 | Float.floatToRawIntBits(extraY) & 0xffffffffL;
                        int count2 = list.size();
                        for (int i2 = 0; i2 < count2; i2++) {
                            PointerInputState pointerInputState2 = (PointerInputState) list.get(i2);
                            // One consumed or out-of-bounds change is enough to drop the gesture
                            // and reset the press without a click.
                            if (pointerInputState2.isConsumed() || ViewUtils.isOutsideBounds(pointerInputState2, size, extraTouchArea)) {
                                this.activeGesture = null;
                                resetPress(false);
                                return;
                            }
                        }
                        return;
                    }
                }
                ((PointerInputState) list.get(0)).consume();
                // When not attached, the gesture is still cleared, but no press is released and no
                // click is sent.
                if (this.attached) {
                    releasePress(pointerInputState.position, false);
                    onClick.invoke();
                }
                this.activeGesture = null;
                return;
            }
            // A first down that is not matched here leaves activeGesture null, so later events are
            // ignored until the next first down.
            if (PointerGestures.isFirstDown(snapshotResult, true)) {
                PointerInputState pointerInputState4 = (PointerInputState) snapshotResult.changes.get(0);
                pointerInputState4.consume();
                this.activeGesture = pointerInputState4;
                if (this.attached) {
                    startPress(pointerInputState4.position, false);
                    return;
                }
            }
        } else if (loadState2 == LoadState2.Final && this.activeGesture != null) {
            List list = snapshotResult.changes;
            int size3 = list.size();
            for (int i3 = 0; i3 < size3; i3++) {
                PointerInputState pointerInputState3 = (PointerInputState) list.get(i3);
                // Compared by identity: consuming the tracked change itself does not cancel, only
                // consuming another change does.
                if (pointerInputState3.isConsumed() && pointerInputState3 != this.activeGesture) {
                    this.activeGesture = null;
                    resetPress(false);
                    return;
                }
            }
        }
    }

    @Override
    public final void reset() {
        super.reset();
        // The press is reset only if a gesture was in progress, so a reset while idle does not
        // change the press state.
        if (this.activeGesture != null) {
            this.activeGesture = null;
            resetPress(false);
        }
    }

    @Override
    public final FocusTarget getFocusOwner() {
        return null;
    }

    @Override
    public final boolean onKeyDown(KeyEvent keyEvent) {
        return false;
    }

    @Override
    public final void onKeyUp(KeyEvent keyEvent) {
        // Runs for every key up, whatever the key, because onKeyDown never claims the event.
        onClick.invoke();
    }
}
