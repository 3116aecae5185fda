package unnamed

import java.util.concurrent.atomic.AtomicBoolean

/** Whether a global snapshot apply notification is already pending (set when one is scheduled, cleared when it runs). */
object SnapshotHook {
    @JvmField
    val pending = AtomicBoolean(false)
}
