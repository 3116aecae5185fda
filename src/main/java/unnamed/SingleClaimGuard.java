/*
 * A slot that one owner can hold at a time. tryAllocate fails while the claim reference holds a
 * marker and otherwise sets SharedHelpers.NONE. free clears the reference and returns no
 * continuations to resume.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SingleClaimGuard extends FlowSlot {
    public final AtomicReference claimed = new AtomicReference<>(null);

    @Override
    public final boolean tryAllocate(SlotOwner owner) {
        AtomicReference claimed = this.claimed;
        if (claimed.get() != null) {
            return false;
        }
        claimed.set(SharedHelpers.NONE);
        return true;
    }

    @Override
    public final ResumeHandle[] free(SlotOwner owner) {
        claimed.set(null);
        return ContinuationArrays.EMPTY;
    }
}
