/*
 * Continuation for CameraSessionController.openSession. resume stores the incoming result, sets
 * label's sign bit, re-enters openSession with this, and returns what openSession returns.
 */
package unnamed;

public final class SuspendStep extends Continuation2 {
    public androidx.compose.foundation.interaction.HoverInteraction.Enter item;
    public Object result;
    public int label;
    public final CameraSessionController owner;

    public SuspendStep(CameraSessionController owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object resume(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return CameraSessionController.openSession(this.owner, this);
    }
}
